/** Stand-in for kotlinx.coroutines.CoroutineScope; context() = coroutineContext. */
package jobs

import kotlin.coroutines.CoroutineContext

interface Scope {
    fun context(): CoroutineContext
}
