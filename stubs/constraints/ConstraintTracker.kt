/**
 * Stand-in for WorkManager's ConstraintController under its shrunk name, as RecordingCoroutines.kt
 * trackConstraint uses it: a = its ConstraintTracker (private in the library), whose shrunk
 * members are c = lock, e = listeners, d = currentState, c() = readSystemState(), e() = startTracking().
 */
package D2

interface e_2 {
    val a: Tracker

    interface Tracker {
        val c: Any
        val e: Any?
        var d: Any?

        fun c(): Any?

        fun e()
    }
}
