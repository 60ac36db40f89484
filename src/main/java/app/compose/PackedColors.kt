/**
 * Compose's Color.Companion constants the screens use, packed as Java sees a Color (a long): black, and
 * darkGray (the shrunk code's constant declared after Black; the shrinker named the other merged
 * classes' fields in declaration order).
 */
package app.compose

import androidx.compose.ui.graphics.Color

object PackedColors {
    @JvmField
    val black: Long = Color.Black.value.toLong()

    @JvmField
    val darkGray: Long = Color.DarkGray.value.toLong()
}
