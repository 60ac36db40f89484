/** Stand-in for Compose foundation's default BringIntoViewParent for a node (defaultBringIntoViewParent), under its shrunk name. */
package l0

import androidx.compose.ui.layout.LayoutCoordinates

class e_2(@JvmField val node: Any?) : a_2 {
    override suspend fun W(coordinates: LayoutCoordinates, boundsProvider: Any?): Unit =
        throw UnsupportedOperationException("not part of this stand-in")
}
