package app.recording

import androidx.camera.video.VideoRecordEvent

/** Has [manager] finalize the segment that [event] ends, for the back slot when [isBack]. */
class DualFinalizeTask(
    private val manager: DualCameraSessionManager,
    private val isBack: Boolean,
    private val event: VideoRecordEvent,
) {
    suspend operator fun invoke() {
        // Throws ClassCastException unless event is a VideoRecordEvent.Finalize.
        manager.finalizeSegment(isBack, event as VideoRecordEvent.Finalize)
    }
}
