/** Stand-in for material-ripple's RippleNode. */
package indication

import androidx.compose.foundation.interaction.MutableInteractionSource

interface RippleNode {
    val interactionSource: MutableInteractionSource
}
