/**
 * Compose's PathNode classes under their shrunk names, as the icon code adds them to a node list:
 * each gives its PathNode when invoked. h_2.b = Close, i_2 = CurveTo, j_2 = HorizontalTo, l_2 = MoveTo,
 * m_2 = ReflectiveCurveTo, n_2 = RelativeArcTo(8, 8, 0, large, sweep, dx, 0), o_2 = RelativeCurveTo,
 * p_2 = RelativeHorizontalTo, q_2 = RelativeLineTo, r_2 = RelativeMoveTo(-8, 0) (R8's merged class id
 * 3), s_2 = RelativeReflectiveCurveTo, t_2 = RelativeVerticalTo, u_2 = VerticalTo. R8 folded the
 * arguments n_2 and r_2 were always given.
 */
@file:Suppress("ClassName")

package W0

import androidx.compose.ui.graphics.vector.PathNode

/** Gives the one node it was made with. */
open class NodeOf(private val node: PathNode) : () -> PathNode {
    override fun invoke(): PathNode = node
}

class h_2 private constructor() : NodeOf(PathNode.Close) {
    companion object {
        @JvmField
        val b = h_2()
    }
}

class i_2(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) : NodeOf(PathNode.CurveTo(x1, y1, x2, y2, x3, y3))

class j_2(x: Float) : NodeOf(PathNode.HorizontalTo(x))

class l_2(x: Float, y: Float) : NodeOf(PathNode.MoveTo(x, y))

class m_2(x1: Float, y1: Float, x2: Float, y2: Float) : NodeOf(PathNode.ReflectiveCurveTo(x1, y1, x2, y2))

class n_2(dx: Float) : NodeOf(PathNode.RelativeArcTo(8f, 8f, 0f, true, true, dx, 0f))

class o_2(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) : NodeOf(PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3))

class p_2(dx: Float) : NodeOf(PathNode.RelativeHorizontalTo(dx))

class q_2(dx: Float, dy: Float) : NodeOf(PathNode.RelativeLineTo(dx, dy))

class r_2(id: Int) : NodeOf(PathNode.RelativeMoveTo(-8f, 0f))

class s_2(dx1: Float, dy1: Float, dx2: Float, dy2: Float) : NodeOf(PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2))

class t_2(dy: Float) : NodeOf(PathNode.RelativeVerticalTo(dy))

class u_2(y: Float) : NodeOf(PathNode.VerticalTo(y))
