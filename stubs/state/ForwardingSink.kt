/** Stand-in for collectAsState's collector { value = it } into a ProduceStateScope (an R8-merged FlowCollector, id 0). */
package state

import androidx.compose.runtime.ProduceStateScope
import continuations.ResumeHandle
import flows.Collector

class ForwardingSink(@JvmField val scope: ProduceStateScope<Any?>, @JvmField val id: Int) : Collector {
    override fun emit(value: Any?, completion: ResumeHandle): Any? =
        throw UnsupportedOperationException("not part of this stand-in")
}
