/** Stand-in for kotlinx.coroutines' ChannelFlow, for its protected collectTo. */
package channelflow

import kotlinx.coroutines.channels.ProducerScope

interface ChannelFlowBase {
    suspend fun collectTo(producer: ProducerScope<Any?>)
}
