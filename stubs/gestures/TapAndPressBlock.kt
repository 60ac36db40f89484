/** Stand-in for Compose foundation's detectTapAndPress$2, the coroutineScope block of detectTapAndPress (an R8-merged suspend lambda, id 4). */
package gestures

import app.timing.InputHost
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import scrolling.PressScope

class TapAndPressBlock(
    @JvmField val scope: InputHost,
    @JvmField val onPress: Any?,
    @JvmField val onTap: Any?,
    @JvmField val pressScope: PressScope,
    @JvmField val completion: Continuation<*>?,
    @JvmField val id: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        throw UnsupportedOperationException("not part of this stand-in")
}
