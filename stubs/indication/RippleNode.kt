/** Stand-in for material-ripple's RippleNode under its shrunk name; Y = interactionSource. */
package t0

import androidx.compose.foundation.interaction.MutableInteractionSource

interface p_2 {
    val Y: MutableInteractionSource
}
