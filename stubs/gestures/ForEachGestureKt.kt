/** Stand-in for Compose foundation's ForEachGestureKt: awaitEachGesture, here on the pointer input node. */
package gestures

import app.timing.InputHost
import tap.EachGestureBlock

object ForEachGestureKt {
    suspend fun awaitEachGesture(scope: InputHost, block: EachGestureBlock): Unit = throw UnsupportedOperationException("not part of this stand-in")
}
