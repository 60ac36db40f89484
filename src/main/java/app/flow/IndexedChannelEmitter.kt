package app.flow

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

/**
 * Forwards each value to [channel] tagged with the index of its source flow,
 * yielding afterwards so that the other sources get a chance to emit.
 */
class IndexedChannelEmitter(
    private val channel: SendChannel<IndexedValue<Any?>>,
    private val index: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        channel.send(IndexedValue(index, value))
        // Yielding after each send gives the other sources a turn, so one fast flow does not fill
        // the channel alone.
        yield()
    }
}
