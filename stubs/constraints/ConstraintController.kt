/**
 * Stand-in for WorkManager's ConstraintController<T> (generic, so the raw cast in
 * CameraCaptureCoroutine.kt can't name it); tracker is its ConstraintTracker, which
 * RecordingCoroutines.kt trackConstraint uses.
 */
package constraints

import androidx.work.impl.model.WorkSpec

interface ConstraintController {
    val tracker: ConstraintTracker

    fun hasConstraint(workSpec: WorkSpec): Boolean
}
