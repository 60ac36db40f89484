/**
 * Stand-in for Compose foundation's DragGestureNode initializePointerInputNode$1$1, the
 * coroutineScope block (node, scope, onDragStart, onDragEnd, onDragCancel, shouldAwaitTouchSlop,
 * onDrag) of an R8-merged suspend lambda.
 */
package gestures

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DragGestureBlock(
    @JvmField val node: Any?,
    @JvmField val pointerScope: Any?,
    @JvmField val onDragStart: Any?,
    @JvmField val onDragEnd: Any?,
    @JvmField val onDragCancel: Any?,
    @JvmField val shouldAwaitTouchSlop: Any?,
    @JvmField val onDrag: Any?,
    @JvmField val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        throw UnsupportedOperationException("not part of this stand-in")
}
