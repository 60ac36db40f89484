/** Stand-in for Compose foundation's BringIntoViewResponderNode$bringChildIntoView$2$1$1, the provider of the child's rectangle (localRect). */
package relocation

import androidx.compose.ui.layout.LayoutCoordinates

class BoundsProvider(
    @JvmField val responder: ViewResponder,
    @JvmField val coordinates: LayoutCoordinates,
    @JvmField val producer: Function0<Any?>,
) : Function0<Any?> {
    override fun invoke(): Any? = throw UnsupportedOperationException("not part of this stand-in")
}
