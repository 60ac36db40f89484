/** Stand-in for a Compose class that dismissAndRun animates away: animation (animateBy, value), visibility (visible). */
package animation

import androidx.compose.runtime.MutableState

interface DismissState {
    val animation: Animation
    val visibility: Visibility

    interface Animation {
        val value: Float

        suspend fun animateBy(delta: Float)
    }

    interface Visibility {
        val visible: MutableState<Boolean>
    }
}
