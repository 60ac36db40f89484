/** Stand-in for a pointerInput gesture callback (the onGesture of detectTransformGestures); only built. */
package tap

import androidx.compose.ui.input.pointer.PointerInputScope
import state.FloatValue
import touch.GestureCallbacks

class GestureHandler(
    @JvmField val scope: PointerInputScope,
    @JvmField val value: FloatValue,
    @JvmField val callbacks: GestureCallbacks,
)
