package app.video

import androidx.camera.video.Quality
import app.settings.VideoPreset

/** The CameraX quality that records at this preset's resolution. */
fun VideoPreset.toCameraXQuality(): Quality = when (this) {
    VideoPreset.FHD_1080P -> Quality.FHD
}
