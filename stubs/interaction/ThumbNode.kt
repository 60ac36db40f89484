/** Stand-in for material3's ThumbNode (Switch) under its shrunk name; Y = interactionSource. */
package u0

import androidx.compose.foundation.interaction.MutableInteractionSource

interface i0_2 {
    val Y: MutableInteractionSource
}
