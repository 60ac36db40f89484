/** Stand-in for Compose foundation's BringIntoViewParent (the real one takes a () -> Rect?, which the bounds providers here are not). */
package relocation

import androidx.compose.ui.layout.LayoutCoordinates

interface BringIntoViewParent {
    suspend fun bringChildIntoView(coordinates: LayoutCoordinates, boundsProvider: Any?)
}
