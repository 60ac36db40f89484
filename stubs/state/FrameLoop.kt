/** Stand-in for the unidentified loop of CameraCaptureCoroutine.kt case 20; run never returns normally. */
package state

import continuations.ResumeHandle
import jobs.Scope

interface FrameLoop {
    fun run(scope: Scope, clock: FrameClock, completion: ResumeHandle): Any?
}
