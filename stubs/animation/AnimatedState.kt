/**
 * Stand-in for Compose animation-core's SeekableTransitionState as CameraCaptureCoroutine.kt uses
 * it; targetState() is its targetState.
 */
package animation

import continuations.ResumeHandle
import navigation.BackStackEntry
import sync.Lock

interface AnimatedState {
    val recalculateTotalDurationNanos: Any?
    val compositionContinuationMutex: Lock
    var composedTargetState: Any?
    var compositionContinuation: ResumeHandle?

    fun targetState(): Any?

    fun seekTo(fraction: Float, target: BackStackEntry, completion: ResumeHandle): Any?
}
