/** Stand-in for Compose foundation's ForEachGestureKt under a shrunk name: k = awaitEachGesture, here on the pointer input node. */
package D

import app.timing.InputHost
import tap.EachGestureBlock

object g_2 {
    suspend fun k(scope: InputHost, block: EachGestureBlock): Unit = throw UnsupportedOperationException("not part of this stand-in")
}
