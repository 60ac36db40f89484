/** Stand-in for WorkManager's ConstraintController<T> (generic, so the raw cast in CameraCaptureCoroutine.kt can't name it). */
package constraints

import androidx.work.impl.model.WorkSpec

interface ConstraintController {
    fun hasConstraint(workSpec: WorkSpec): Boolean
}
