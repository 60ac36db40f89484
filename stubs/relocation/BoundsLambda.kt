/** Stand-in for an R8-merged no-argument lambda (coordinates, id 1): a bounds provider for bring-into-view; only built. */
package relocation

import androidx.compose.ui.layout.LayoutCoordinates

class BoundsLambda(@JvmField val coordinates: LayoutCoordinates, @JvmField val id: Int)
