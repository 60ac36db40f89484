/**
 * Compose's ImageVector.Builder as the material icons make it, which Java can't construct (its Dp
 * parameters): the constructor is materialIcon(name, autoMirror) (24dp, viewport 24),
 * materialPath(builder, nodes, fill) adds the path filled with fill (no stroke), build = build.
 */
package app.compose

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class MaterialIconBuilder(name: String, autoMirror: Boolean) {
    private val builder = ImageVector.Builder(
        name = name,
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = autoMirror,
    )

    fun build(): ImageVector = builder.build()

    companion object {
        @JvmStatic
        fun materialPath(builder: MaterialIconBuilder, nodes: List<PathNode>, fill: PackedSolidColor) {
            builder.builder.addPath(
                pathData = nodes,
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
