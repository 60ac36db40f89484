/** Stand-in for kotlinx.coroutines' ChannelFlowOperator, for its protected flowCollect. */
package channelflow

import kotlinx.coroutines.flow.FlowCollector

interface ChannelFlowOperatorBase {
    suspend fun flowCollect(collector: FlowCollector<Any?>)
}
