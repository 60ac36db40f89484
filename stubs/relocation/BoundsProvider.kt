/** Stand-in for Compose foundation's BringIntoViewResponderNode$bringChildIntoView$2$1$1, the provider of the child's rectangle (localRect). */
package relocation

import androidx.compose.ui.layout.LayoutCoordinates
import functions.Producer

class BoundsProvider(
    @JvmField val responder: ViewResponder,
    @JvmField val coordinates: LayoutCoordinates,
    @JvmField val producer: Producer,
) : Producer {
    override fun produce(): Any? = throw UnsupportedOperationException("not part of this stand-in")
}
