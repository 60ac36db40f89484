/** Stand-in for kotlinx.coroutines.flow's distinctUntilChanged and the private emitAllImpl behind emitAll(channel). */
package flows

import channels.ReceiveQueue
import continuations.ResumeHandle

object Flows {
    fun distinctUntilChanged(flow: DataFlow): DataFlow =
        throw UnsupportedOperationException("not part of this stand-in")

    fun emitAll(collector: Collector, channel: ReceiveQueue, consume: Boolean, completion: ResumeHandle): Any? =
        throw UnsupportedOperationException("not part of this stand-in")
}
