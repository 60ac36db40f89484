/** Stand-in for kotlin.coroutines.EmptyCoroutineContext read as EmptyContext.INSTANCE; INSTANCE is the real empty context. */
package continuations

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class EmptyContext private constructor() {
    companion object {
        @JvmField
        val INSTANCE: CoroutineContext = EmptyCoroutineContext
    }
}
