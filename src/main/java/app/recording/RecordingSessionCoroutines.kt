/*
 * Three suspend helpers drive a RecordingSessionManager: one reports a missing camera and resets,
 * one refreshes elapsed time each second, and one polls storage every five seconds. Each replaces
 * _uiState with a copy that also refreshes its state field.
 */
package app.recording

import kotlinx.coroutines.delay

// ─── Coroutines ──────────────────────────────────────────────────────────────

/**
 * Reports that the camera is not available and resets the session.
 */
private suspend fun cameraUnavailableCoroutine(manager: RecordingSessionManager) {
    manager.transition(RecordingEvent.PREPARE_FAILED)
    manager._uiState.value = manager._uiState.value.copy(
        state = manager.state,
        lastError = "Camera not available",
    )
    // The error is written into _uiState before RESET, so lastError is set before the state is
    // reset and published.
    manager.transition(RecordingEvent.RESET)
    manager.publishState()
    manager._sessionCompleted.emit(Unit)
}

/**
 * Periodic elapsed-time update while recording.
 */
private suspend fun tickElapsedCoroutine(manager: RecordingSessionManager) {
    delay(1000)
    while (manager.state == RecordingState.RECORDING ||
        manager.state == RecordingState.PAUSED_IF_SUPPORTED
    ) {
        // Elapsed time is wall-clock time since sessionStartMs, so paused time counts too; three
        // seconds in, it shows about 3000.
        manager._uiState.value = manager._uiState.value.copy(
            elapsedMs = System.currentTimeMillis() - manager.sessionStartMs,
            state = manager.state,
        )
        delay(1000)
    }
}

/**
 * Checks storage every 5 seconds and auto-stops if critical.
 */
private suspend fun checkStorageCoroutine(manager: RecordingSessionManager) {
    while (true) {
        delay(5_000)
        val status = manager.storageMonitor.checkStorage(
            manager.settings.minFreeBytes,
            manager.settings.warnBytes,
        )
        manager._uiState.value = manager._uiState.value.copy(
            state = manager.state,
            storageStatus = status,
        )

        // Outside RECORDING or PAUSED_IF_SUPPORTED, a critical status only updates the UI and
        // polling goes on.
        if (status.critical && (
                manager.state == RecordingState.RECORDING ||
                    manager.state == RecordingState.PAUSED_IF_SUPPORTED
                )
        ) {
            // stopReason is set before the transition and close.
            manager.stopReason = StopReason.STORAGE_CRITICAL
            manager.transition(RecordingEvent.STORAGE_CRITICAL)
            manager._uiState.value = manager._uiState.value.copy(
                state = manager.state,
                lastError = "Critical storage threshold reached; stopping safely",
            )
            manager.activeRecording?.close()
            // Leaving the loop ends storage polling after one critical stop.
            break
        }
    }
}
