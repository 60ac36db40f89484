/** Stand-in for WorkManager's ConstraintController$track$1$listener$1, the listener that sends each state to the callbackFlow's channel. */
package constraints

import kotlinx.coroutines.channels.ProducerScope

class ConstraintListener(@JvmField val controller: ConstraintController, @JvmField val producer: ProducerScope<Any?>) {
    fun onConstraintChanged(state: Any?): Unit = throw UnsupportedOperationException("not part of this stand-in")
}
