// Stands in for kotlinx.coroutines.flow.internal.SubscriptionCountStateFlow (private in kotlinx-coroutines),
// over the public MutableSharedFlow with the same replay, buffer capacity and overflow.
package app.flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class SubscriptionCountState(replay: Int, bufferCapacity: Int, onBufferOverflow: BufferOverflow) :
    MutableSharedFlow<Int> by MutableSharedFlow(replay, bufferCapacity - replay, onBufferOverflow) {

    /** Emits the last emitted count plus [delta]. */
    fun increment(delta: Int) = synchronized(this) { tryEmit(replayCache.last() + delta) }
}
