package app.camera

import app.emit.ValueSink
import app.tracking.EmissionEvent
import app.tracking.EmissionTracker
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref

/**
 * Sends [value] to this sink after numbering it with the tracker's next sequence id.
 *
 * When [publish] is set, an event carrying the value's hash, its sequence id and the value
 * itself is posted to the tracker afterwards.
 *
 * @param sequenceRef Receives the sequence id assigned to this value
 * @param tracker Source of sequence ids and target of published events
 * @param value Value to send
 * @param publish Whether to post an event for the sent value
 */
internal suspend fun ValueSink.sendTracked(
    sequenceRef: Ref.IntRef,
    tracker: EmissionTracker,
    value: Any?,
    publish: Boolean
) {
    // The id is stored in sequenceRef before send suspends, and the event below reuses that same
    // id. incrementAndGet makes the id one more than the counter's previous value.
    sequenceRef.element = (tracker.sequencer().state.counter as AtomicInteger).incrementAndGet()
    send(value)
    if (publish) {
        // A null value is published with hash 0.
        tracker.inMemoryCache.tryUpdate(EmissionEvent(value?.hashCode() ?: 0, sequenceRef.element, value))
    }
}
