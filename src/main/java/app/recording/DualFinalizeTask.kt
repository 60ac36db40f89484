package app.recording

import androidx.camera.video.VideoRecordEvent

/** Applies [target] to [manager] with the given [enabled] flag. */
class DualFinalizeTask(
    private val manager: DualCameraSessionManager,
    private val enabled: Boolean,
    private val target: VideoRecordEvent,
) {
    suspend operator fun invoke() {
        // Throws ClassCastException unless target is an O.a0_2.
        manager.finalizeSegment(enabled, target as VideoRecordEvent.Finalize)
    }
}
