/**
 * Stand-in for material-ripple's CommonRippleNode; interactions is its map of running ripples by
 * press. Not the app's own app.indication.IndicationNode (app/flow/CollectorAdapter.kt).
 */
package indication

import androidx.collection.MutableScatterMap
import androidx.compose.foundation.interaction.PressInteraction

interface IndicationNode {
    val interactions: MutableScatterMap<PressInteraction.Press, PendingPress>
}
