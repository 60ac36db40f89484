package app.storage

import app.settings.VideoPreset

/**
 * How a session is recorded: resolution and frame rate. Kept by name in the sessions table's
 * storageProfile column.
 */
enum class RecordingMode(val resolution: VideoPreset, val frameRate: Int) {
    DEFAULT(VideoPreset.FHD_1080P, 30),
}
