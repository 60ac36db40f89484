/** Stand-in for R8-merged FlowCollectors, told apart by id (5: the ripple node's interactions collector, 6: the Switch thumb's press counter); emit is not part of the stand-in. */
package interaction

import kotlinx.coroutines.flow.FlowCollector

class InteractionCollector(@JvmField val first: Any?, @JvmField val id: Int, @JvmField val second: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit = throw UnsupportedOperationException("not part of this stand-in")
}
