/** Stand-in for a pointerInput tap callback (the onTap of detectTapGestures); only built. */
package transform

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import touch.GestureCallbacks

class TransformHandler(
    @JvmField val scope: PointerInputScope,
    @JvmField val value: MutableState<Any?>,
    @JvmField val callbacks: GestureCallbacks,
)
