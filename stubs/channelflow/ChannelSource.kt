/**
 * Stand-in for kotlinx.coroutines' ChannelFlow (internal): produceImpl(scope), the channel that
 * ChannelFlow.collect emits from, and its protected collectTo.
 */
package channelflow

import channels.ReceiveQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope

interface ChannelSource {
    fun produceImpl(scope: CoroutineScope): ReceiveQueue

    suspend fun collectTo(producer: ProducerScope<Any?>)
}
