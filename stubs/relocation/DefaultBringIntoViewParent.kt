/** Stand-in for Compose foundation's default BringIntoViewParent for a node (defaultBringIntoViewParent). */
package relocation

import androidx.compose.ui.layout.LayoutCoordinates

class DefaultBringIntoViewParent(@JvmField val node: Any?) : BringIntoViewParent {
    override suspend fun bringChildIntoView(coordinates: LayoutCoordinates, boundsProvider: Any?): Unit =
        throw UnsupportedOperationException("not part of this stand-in")
}
