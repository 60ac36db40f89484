/** Stand-in for Compose ui's node helpers under a shrunk name: j = findNearestAncestor(key), s = requireLayoutCoordinates(). */
package h1

import androidx.compose.ui.layout.LayoutCoordinates

object f {
    fun j(node: Any?, key: Any?): Any? = throw UnsupportedOperationException("not part of this stand-in")

    fun s(node: Any?): LayoutCoordinates = throw UnsupportedOperationException("not part of this stand-in")
}
