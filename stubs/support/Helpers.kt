/**
 * Stand-in for kotlin's Result throwOnFailure and Compose foundation's awaitEachGesture. The
 * stand-in continuations resume with plain values and let exceptions propagate, so no failure
 * value ever reaches throwOnFailure.
 */
package support

import androidx.compose.ui.input.pointer.PointerInputScope
import continuations.ResumeHandle
import scrolling.GestureLoop

object Helpers {
    fun throwOnFailure(result: Any?) {
    }

    fun forEachGesture(scope: PointerInputScope, block: GestureLoop, completion: ResumeHandle): Any? =
        throw UnsupportedOperationException("not part of this stand-in")
}
