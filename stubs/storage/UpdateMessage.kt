/** Stand-in for DataStore's Message.Update(transform, ack, lastState, callerContext) (internal). */
package storage

import jobs.DeferredResult
import kotlin.coroutines.CoroutineContext

class UpdateMessage(
    @JvmField val transform: Function2<Any?, Any?, Any?>,
    @JvmField val ack: DeferredResult,
    @JvmField val lastState: Any?,
    @JvmField val callerContext: CoroutineContext,
)
