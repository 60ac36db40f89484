/**
 * Compose's Color.Companion under its shrunk name, as packed Color values: b = Black, c = DarkGray (the
 * constant declared after Black; the shrinker named the other merged classes' fields in declaration
 * order).
 */
package Q0

import androidx.compose.ui.graphics.Color

object t_2 {
    @JvmField
    val b: Long = Color.Black.value.toLong()

    @JvmField
    val c: Long = Color.DarkGray.value.toLong()
}
