/** Stand-in for collectAsState's collector { value = it } (an R8-merged FlowCollector, id 1): each value goes to the ProduceStateScope. */
package flows

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.FlowCollector

class CollectAsStateCollector(@JvmField val scope: ProduceStateScope<Any?>, @JvmField val id: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        scope.value = value
    }
}
