/** Formatting for the screens, and the MicOff icon's cache field (material-icons' _micOff) that R8 moved here. */
@file:JvmName("SessionFlow")

package app.timing

import androidx.compose.ui.graphics.vector.ImageVector
import java.util.Locale

@JvmField
var micOffIcon: ImageVector? = null

/** "m:ss", or "h:mm:ss" from an hour on. */
fun formatDuration(seconds: Long): String {
    val hours = seconds / 3600
    val minutes = seconds % 3600 / 60
    val secs = seconds % 60
    return if (hours > 0) {
        String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs)
    } else {
        String.format(Locale.US, "%d:%02d", minutes, secs)
    }
}

/** Bytes in B, KB, MB or GB (1024 each); null for a negative size. */
fun formatFileSize(bytes: Long): String? {
    if (bytes < 0) return null
    if (bytes < 1024) return "$bytes B"
    val units = arrayOf("KB", "MB", "GB")
    var value = bytes / 1024.0
    var unit = 0
    while (value >= 1024 && unit < units.size - 1) {
        value /= 1024
        unit++
    }
    return String.format(Locale.US, "%.1f %s", value, units[unit])
}
