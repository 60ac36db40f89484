/**
 * Stand-in for material-ripple's CommonRippleNode; ripples is its map of running ripples by press.
 */
package indication

import androidx.collection.MutableScatterMap
import androidx.compose.foundation.interaction.PressInteraction

interface CommonRippleNode {
    val ripples: MutableScatterMap<PressInteraction.Press, RippleAnimation>
}
