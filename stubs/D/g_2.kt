/** Stand-in for Compose foundation's ForEachGestureKt under a shrunk name: k = awaitEachGesture, here on the pointer input node. */
package D

import b1.w_2

object g_2 {
    suspend fun k(scope: w_2, block: f0.f): Unit = throw UnsupportedOperationException("not part of this stand-in")
}
