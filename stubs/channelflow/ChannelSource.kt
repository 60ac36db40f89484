/** Stand-in for kotlinx.coroutines' ChannelFlow (internal): produceIn = produceImpl(scope), the channel that ChannelFlow.collect emits from. */
package channelflow

import channels.ReceiveQueue
import kotlinx.coroutines.CoroutineScope

interface ChannelSource {
    fun produceIn(scope: CoroutineScope): ReceiveQueue
}
