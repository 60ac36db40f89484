/**
 * Compose's ImageVector.Builder under its shrunk name, as the material icons make it: the constructor
 * is materialIcon(name, autoMirror) (24dp, viewport 24), a(builder, nodes, fill) is materialPath (the
 * path filled with fill, no stroke), b = build. The nodes are PathNodes or the node classes of this
 * package.
 */
package W0

import Q0.M_2
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class d_2(name: String, autoMirror: Boolean) {
    private val builder = ImageVector.Builder(
        name = name,
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = autoMirror,
    )

    fun b(): ImageVector = builder.build()

    companion object {
        @JvmStatic
        fun a(builder: d_2, nodes: List<*>, fill: M_2) {
            builder.builder.addPath(
                pathData = nodes.map { node -> node as? PathNode ?: (node as Function0<*>).invoke() as PathNode },
                pathFillType = DefaultFillType,
                fill = fill.brush,
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1f,
            )
        }
    }
}
