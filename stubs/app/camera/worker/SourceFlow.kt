/**
 * Stand-in for two kotlinx.coroutines flows that CameraCaptureCoroutine.kt builds under one name:
 * WorkConstraintsTracker's combine of the controllers' flows (an Array<DataFlow>, case 0) and
 * snapshotFlow's SafeFlow (a SnapshotStep block, case 7).
 */
package app.camera.worker

import continuations.ResumeHandle
import flows.Collector
import flows.DataFlow

class SourceFlow(@JvmField val source: Any?) : DataFlow {
    override fun collect(collector: Collector, completion: ResumeHandle): Any? =
        throw UnsupportedOperationException("not part of this stand-in")
}
