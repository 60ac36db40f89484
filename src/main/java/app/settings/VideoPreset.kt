package app.settings

/** A recording resolution; CameraX falls back from its quality when the camera lacks it. */
enum class VideoPreset(val width: Int, val height: Int) {
    FHD_1080P(1920, 1080),
}
