/** Stand-in for kotlinx.coroutines' CallbackFlowBuilder (what callbackFlow { } builds), a flow backed by a channel. */
package flows

import continuations.ResumeHandle
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

class ChannelFlow(
    @JvmField val block: Any?,
    @JvmField val context: CoroutineContext,
    @JvmField val capacity: Int,
    @JvmField val onBufferOverflow: BufferOverflow,
) : DataFlow {
    override fun collect(collector: Collector, completion: ResumeHandle): Any? =
        throw UnsupportedOperationException("not part of this stand-in")
}
