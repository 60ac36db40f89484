/**
 * Stand-in for DataStoreImpl's dropWhile predicate over the cached states (skips Data no newer than
 * the state first read), an R8-merged suspend lambda; CameraCaptureCoroutine.kt case 3 only builds it.
 */
package app.camera.worker

import continuations.ResumeHandle
import storage.StoreState

class StateCheck(
    @JvmField val startState: StoreState,
    @JvmField val completion: ResumeHandle?,
    @JvmField val id: Int,
)
