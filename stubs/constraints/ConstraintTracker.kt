/**
 * Stand-in for WorkManager's ConstraintTracker (private to ConstraintController in the library), as
 * RecordingCoroutines.kt trackConstraint uses it.
 */
package constraints

interface ConstraintTracker {
    val lock: Any
    val listeners: Any?
    var currentState: Any?

    fun readSystemState(): Any?

    fun startTracking()
}
