/** Stand-in for DataStore's Message.Update(transform, ack, lastState, callerContext) (internal). */
package storage

import functions.BinaryFunction
import jobs.DeferredResult
import kotlin.coroutines.CoroutineContext

class UpdateMessage(
    @JvmField val transform: BinaryFunction,
    @JvmField val ack: DeferredResult,
    @JvmField val lastState: Any?,
    @JvmField val callerContext: CoroutineContext,
)
