/** Stand-in for kotlinx.coroutines' withContext, launch$default (mask 3: context and start left out) and coroutineScope, with the continuation as last argument. */
package jobs

import continuations.ResumeHandle
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

object Builders {
    fun withContext(context: CoroutineContext, block: Any?, completion: ResumeHandle): Any? =
        throw UnsupportedOperationException("not part of this stand-in")

    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any?, mask: Int): Job =
        throw UnsupportedOperationException("not part of this stand-in")

    fun coroutineScope(block: Any?, completion: ResumeHandle): Any? =
        throw UnsupportedOperationException("not part of this stand-in")
}
