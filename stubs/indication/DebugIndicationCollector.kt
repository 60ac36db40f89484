/** Stand-in for Compose foundation's DefaultDebugIndicationInstance interactions collector (press, hover and focus counts, node), an R8-merged FlowCollector (id 1). */
package indication

import kotlinx.coroutines.flow.FlowCollector

class DebugIndicationCollector(
    @JvmField val pressCount: Any?,
    @JvmField val hoverCount: Any?,
    @JvmField val focusCount: Any?,
    @JvmField val node: Any?,
    @JvmField val id: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit = throw UnsupportedOperationException("not part of this stand-in")
}
