/** Stand-in for R8-merged FlowCollectors, told apart by id (3: a Compose ui platform collector, 4: an interactions collector); emit is not part of the stand-in. */
package flows

import kotlinx.coroutines.flow.FlowCollector

class MergedCollector(@JvmField val id: Int, @JvmField val target: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit = throw UnsupportedOperationException("not part of this stand-in")
}
