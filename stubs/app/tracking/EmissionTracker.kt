// Stands in for DataStore's DataStoreImpl: sequencer() is its version coordinator (state.counter the
// AtomicInteger of its version), events its in-memory cache (post = tryUpdate).
package app.tracking

interface EmissionTracker {
    val events: Events

    fun sequencer(): Sequencer

    interface Sequencer {
        val state: State
    }

    interface State {
        val counter: Any
    }

    interface Events {
        fun post(event: EmissionEvent)
    }
}
