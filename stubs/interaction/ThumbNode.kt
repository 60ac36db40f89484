/** Stand-in for material3's ThumbNode (Switch). */
package interaction

import androidx.compose.foundation.interaction.MutableInteractionSource

interface ThumbNode {
    val interactionSource: MutableInteractionSource
}
