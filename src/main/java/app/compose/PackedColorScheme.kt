/** material3's ColorScheme under its shrunk name, its colors named in declaration order and packed: q = onSurface, w = error. */
package u0

import androidx.compose.material3.ColorScheme

class p_2(colorScheme: ColorScheme) {
    @JvmField
    val q: Long = colorScheme.onSurface.value.toLong()

    @JvmField
    val w: Long = colorScheme.error.value.toLong()
}
