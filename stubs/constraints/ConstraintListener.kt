/** Stand-in for WorkManager's ConstraintController$track$1$listener$1 (a = onConstraintChanged), the listener that sends each state to the callbackFlow's channel. */
package D2

import kotlinx.coroutines.channels.ProducerScope

class c_2(@JvmField val controller: e_2, @JvmField val producer: ProducerScope<Any?>) {
    fun a(state: Any?): Unit = throw UnsupportedOperationException("not part of this stand-in")
}
