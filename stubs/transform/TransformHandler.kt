/** Stand-in for a pointerInput tap callback (the onTap of detectTapGestures); only built. */
package transform

import androidx.compose.ui.input.pointer.PointerInputScope
import state.MutableValue
import touch.GestureCallbacks

class TransformHandler(
    @JvmField val scope: PointerInputScope,
    @JvmField val value: MutableValue,
    @JvmField val callbacks: GestureCallbacks,
)
