/**
 * Stand-in for Compose animation-core's SeekableTransitionState as CameraCaptureCoroutine.kt uses
 * it: key = recalculateTotalDurationNanos, mutex = compositionContinuationMutex, current =
 * composedTargetState, computeValue() = targetState, pendingCall = compositionContinuation,
 * animateTo = seekTo(fraction, targetState).
 */
package animation

import continuations.ResumeHandle
import navigation.BackStackEntry
import sync.Lock

interface AnimatedState {
    val key: Any?
    val mutex: Lock
    var current: Any?
    var pendingCall: ResumeHandle?

    fun computeValue(): Any?

    fun animateTo(fraction: Float, target: BackStackEntry, completion: ResumeHandle): Any?
}
