// Stands in for Compose foundation's DefaultDebugIndication.DefaultDebugIndicationInstance (private there).
package app.indication

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DrawModifierNode

abstract class IndicationNode : Modifier.Node(), DrawModifierNode {
    var isPressed = false
    var isHovered = false
    var isFocused = false
}
