/** Stand-in for kotlinx.coroutines' ChannelFlow (internal): produceIn = produceImpl(scope), the channel that ChannelFlow.collect emits from. */
package channelflow

import channels.ReceiveQueue
import jobs.Scope

interface ChannelSource {
    fun produceIn(scope: Scope): ReceiveQueue
}
