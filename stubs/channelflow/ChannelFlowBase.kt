/** Stand-in for kotlinx.coroutines' ChannelFlow under its shrunk name; d = collectTo (protected). */
package O3

import kotlinx.coroutines.channels.ProducerScope

interface e_2 {
    suspend fun d(producer: ProducerScope<Any?>)
}
