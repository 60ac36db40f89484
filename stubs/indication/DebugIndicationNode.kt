/** Stand-in for Compose foundation's DefaultDebugIndicationInstance node under its shrunk name; Y = interactionSource. */
package f0

import androidx.compose.foundation.interaction.MutableInteractionSource

interface t_2 {
    val Y: MutableInteractionSource
}
