/** Stand-in for the unidentified loop of CameraCaptureCoroutine.kt case 20; run never returns normally. */
package state

import continuations.ResumeHandle
import kotlinx.coroutines.CoroutineScope

interface FrameLoop {
    fun run(scope: CoroutineScope, clock: FrameClock, completion: ResumeHandle): Any?
}
