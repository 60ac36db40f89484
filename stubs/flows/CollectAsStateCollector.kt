/** Stand-in for collectAsState's collector { value = it } (an R8-merged FlowCollector, id 1): each value goes to the ProduceStateScope. */
package x0

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.FlowCollector

class D0_2(@JvmField val scope: ProduceStateScope<Any?>, @JvmField val id: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        scope.value = value
    }
}
