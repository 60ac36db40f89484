/** Stand-in for Compose foundation's TapGestureDetectorKt under its shrunk name; a = NoPressGesture, the same no-op onPress as scrolling.ScrollDefaults.defaultConfig. */
package g0

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import scrolling.ScrollDefaults

object l0_2 {
    @JvmField
    val a: suspend PressGestureScope.(Offset) -> Unit = ScrollDefaults.defaultConfig
}
