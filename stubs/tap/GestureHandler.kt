/** Stand-in for a pointerInput gesture callback (the onGesture of detectTransformGestures); only built. */
package tap

import androidx.compose.runtime.FloatState
import androidx.compose.ui.input.pointer.PointerInputScope
import touch.GestureCallbacks

class GestureHandler(
    @JvmField val scope: PointerInputScope,
    @JvmField val value: FloatState,
    @JvmField val callbacks: GestureCallbacks,
)
