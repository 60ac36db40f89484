/** The colors of material3's ColorScheme that the screens use, packed as Java sees a Color. */
package app.compose

import androidx.compose.material3.ColorScheme

class PackedColorScheme(colorScheme: ColorScheme) {
    @JvmField
    val onSurface: Long = colorScheme.onSurface.value.toLong()

    @JvmField
    val error: Long = colorScheme.error.value.toLong()
}
