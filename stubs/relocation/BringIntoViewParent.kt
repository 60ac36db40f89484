/** Stand-in for Compose foundation's BringIntoViewParent under its shrunk name; W = bringChildIntoView(childCoordinates, boundsProvider). */
package l0

import androidx.compose.ui.layout.LayoutCoordinates

interface a_2 {
    suspend fun W(coordinates: LayoutCoordinates, boundsProvider: Any?)
}
