/** Stand-in for Compose's invalidateDraw(DrawModifierNode), applied to the ripple node. */
package layout

import indication.CommonRippleNode

object Invalidation {
    fun invalidate(node: CommonRippleNode): Unit = throw UnsupportedOperationException("not part of this stand-in")
}
