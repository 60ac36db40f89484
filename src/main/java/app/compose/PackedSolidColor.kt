/** Compose's SolidColor made from a Color packed as Java sees it (a long); brush is the SolidColor. */
package app.compose

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class PackedSolidColor(color: Long) {
    @JvmField
    val brush: Brush = SolidColor(Color(color.toULong()))
}
