// Stands in for Compose foundation's DefaultDebugIndication.DefaultDebugIndicationInstance (private there).
package app.indication

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DrawModifierNode

abstract class IndicationNode : Modifier.Node(), DrawModifierNode {
    abstract val interactionSource: MutableInteractionSource
    var isPressed = false
    var isHovered = false
    var isFocused = false
}
