package app.recording

import kotlinx.coroutines.delay

/**
 * Periodically stops the current segment to rotate files.
 */
private suspend fun segmentRotationCoroutine(manager: RecordingSessionManager, segmentMinutes: Int) {
    // Long arithmetic keeps large minute counts from overflowing Int; 10 minutes gives 600_000 ms.
    val segmentMs = segmentMinutes * 60_000L
    delay(segmentMs)
    while (manager.state == RecordingState.RECORDING ||
        manager.state == RecordingState.PAUSED_IF_SUPPORTED
    ) {
        // Mark the stop reason so callers can finalise the current segment.
        manager.stopReason = StopReason.SEGMENT_DURATION_ELAPSED
        manager.transition(RecordingEvent.STOP_REQUESTED)
        manager.publishState()
        // The recording is closed only after the stop state is published.
        manager.activeRecording?.close()
        delay(segmentMs)
    }
}
