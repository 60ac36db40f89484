/**
 * Stand-in for two R8-merged flow collectors of CameraCaptureCoroutine.kt, told apart by id: 0 is
 * WorkManager's WorkConstraintsTrackerKt$listen$1$1 (hands each state to
 * listener.onConstraintsStateChanged(spec, state)), 4 is material-ripple's interactions collector.
 */
package app.camera.worker

import continuations.ResumeHandle
import flows.Collector

class ForwardingCollector(
    @JvmField val target: Any?,
    @JvmField val id: Int,
    @JvmField val argument: Any?,
) : Collector {
    override fun emit(value: Any?, completion: ResumeHandle): Any? =
        throw UnsupportedOperationException("not part of this stand-in")
}
