/** Stand-in for Compose ui's node helpers: findNearestAncestor(key) and requireLayoutCoordinates(). */
package nodes

import androidx.compose.ui.layout.LayoutCoordinates

object NodeHelpers {
    fun findNearestAncestor(node: Any?, key: Any?): Any? = throw UnsupportedOperationException("not part of this stand-in")

    fun requireLayoutCoordinates(node: Any?): LayoutCoordinates = throw UnsupportedOperationException("not part of this stand-in")
}
