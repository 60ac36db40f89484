package app.settings

import app.storage.RecordingMode

/**
 * The user's recording settings. A session reads them once at its start.
 *
 * @property minFreeBytes below this much free space storage is critical: no start, a running
 *   recording stops
 * @property warnBytes below this much free space storage is shown as low
 * @property segmentSeconds length of one segment file; 0 or less records one segment
 * @property scopedStorage true writes files to the app's own Movies folder, false to MediaStore
 * @property hashSegments whether each segment's SHA-256 is computed
 */
data class RecordingSettings(
    val audioEnabled: Boolean = true,
    val stabilization: Boolean = true,
    val mode: RecordingMode = RecordingMode.DEFAULT,
    val segmentSeconds: Int = 300,
    val scopedStorage: Boolean = false,
    val hashSegments: Boolean = true,
    val minFreeBytes: Long = 200L * 1024 * 1024,
    val warnBytes: Long = 1024L * 1024 * 1024,
)
