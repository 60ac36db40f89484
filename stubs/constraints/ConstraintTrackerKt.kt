/** Stand-in for WorkManager's ConstraintTrackerKt (its TAG is private); a is the same tag. */
package E2

import androidx.work.Logger

object g_2 {
    @JvmField
    val a: String = Logger.tagWithPrefix("ConstraintTracker")
}
