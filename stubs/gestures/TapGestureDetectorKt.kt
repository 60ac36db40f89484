/**
 * Stand-in for Compose foundation's TapGestureDetectorKt: NoPressGesture (private there), the
 * onPress that detectTapGestures uses when none is given; it does nothing.
 */
package gestures

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset

object TapGestureDetectorKt {
    @JvmField
    val NoPressGesture: suspend PressGestureScope.(Offset) -> Unit = { }
}
