/** Stand-in for WorkManager's ConstraintTrackerKt (its TAG is private); TAG is the same tag. */
package constraints

import androidx.work.Logger

object ConstraintTrackerKt {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("ConstraintTracker")
}
