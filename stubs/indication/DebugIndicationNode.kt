/** Stand-in for Compose foundation's DefaultDebugIndicationInstance node. */
package indication

import androidx.compose.foundation.interaction.MutableInteractionSource

interface DebugIndicationNode {
    val interactionSource: MutableInteractionSource
}
