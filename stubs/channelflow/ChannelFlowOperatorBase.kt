/** Stand-in for kotlinx.coroutines' ChannelFlowOperator under its shrunk name; h = flowCollect (protected). */
package O3

import kotlinx.coroutines.flow.FlowCollector

interface f {
    suspend fun h(collector: FlowCollector<Any?>)
}
