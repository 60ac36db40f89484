/** Stand-in for Compose's invalidateDraw(DrawModifierNode), applied to the ripple node. */
package layout

import indication.IndicationNode

object Invalidation {
    fun invalidate(node: IndicationNode): Unit = throw UnsupportedOperationException("not part of this stand-in")
}
