/** Stand-in for Compose foundation's NoPressGesture, the onPress that detectTapGestures uses when none is given: it does nothing. */
package scrolling

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset

object ScrollDefaults {
    @JvmField
    val defaultConfig: suspend PressGestureScope.(Offset) -> Unit = { }
}
