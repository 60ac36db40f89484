/** Stand-in for Compose foundation's detectTapAndPress$2, the coroutineScope block of detectTapAndPress (an R8-merged suspend lambda, id 4). */
package X1

import b1.w_2
import g0.H_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class f(
    @JvmField val scope: w_2,
    @JvmField val onPress: Any?,
    @JvmField val onTap: Any?,
    @JvmField val pressScope: H_2,
    @JvmField val completion: Continuation<*>?,
    @JvmField val id: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        throw UnsupportedOperationException("not part of this stand-in")
}
