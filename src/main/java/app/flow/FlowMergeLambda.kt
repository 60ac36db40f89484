package app.flow

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow

/**
 * Collects the flow at [index] into [channel]; the last source to finish closes the channel.
 */
internal suspend fun collectIntoChannel(
    flows: Array<out Flow<Any?>>,
    index: Int,
    remaining: AtomicInteger,
    channel: SendChannel<IndexedValue<Any?>>
) {
    try {
        flows[index].collect(IndexedChannelEmitter(channel, index))
    } finally {
        // This runs on completion, failure or cancellation. Only the last source to finish closes
        // the channel; with three sources that is the third decrement.
        if (remaining.decrementAndGet() == 0) {
            channel.close()
        }
    }
}
