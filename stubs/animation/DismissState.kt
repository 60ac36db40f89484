/** Stand-in for a Compose class shrunk to m1.c_2: e is an animation (a = animate by, c = current value), c holds the visible flag a. */
package m1

import androidx.compose.runtime.MutableState

interface c_2 {
    val e: Animation
    val c: Visibility

    interface Animation {
        val c: Float

        suspend fun a(delta: Float)
    }

    interface Visibility {
        val a: MutableState<Boolean>
    }
}
