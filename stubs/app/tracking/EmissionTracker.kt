// Stands in for DataStore's DataStoreImpl: sequencer() is its version coordinator (state.counter the
// AtomicInteger of its version), inMemoryCache.
package app.tracking

interface EmissionTracker {
    val inMemoryCache: Events

    fun sequencer(): Sequencer

    interface Sequencer {
        val state: State
    }

    interface State {
        val counter: Any
    }

    interface Events {
        fun tryUpdate(event: EmissionEvent)
    }
}
