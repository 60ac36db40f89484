/*
 * Closes out an audio-only recording using state held on AudioSessionManager. It stops and
 * releases the MediaRecorder, closes the output descriptor and measures the output. The run counts
 * as a success only if stopping worked and the output is non-empty. It then optionally hashes the
 * output, publishes or deletes a MediaStore entry, upserts segment 0 and updates the session row.
 * finish runs last because it moves the manager's state machine through a terminal event and RESET
 * and clears the fields finalize reads.
 */
package app.recording

import android.util.Log
import com.valrobex.cam.database.SegmentEntity
import com.valrobex.cam.evidence.HashUtil
import java.io.FileInputStream
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/** Finalizes an audio-only recording session: stops the recorder, stores the segment and session outcome, then resets the manager. */
class SessionFinalizer(private val manager: AudioSessionManager) {

    suspend fun finalize() {
        val dao = manager.sessionDao
        val sessionId = manager.pendingSessionId
        val recorder = manager.audioRecorder
        // With no MediaRecorder the block still yields true, so a missing recorder counts as
        // stopped. A throwing stop makes stopResult a failure and skips release.
        val stopResult = runCatching {
            recorder.mediaRecorder?.let {
                it.stop()
                it.release()
            }
            recorder.mediaRecorder = null
            true
        }
        stopResult.exceptionOrNull()?.let { error ->
            Log.e("AudioOnlyRecorder", "Failed to stop audio-only recording cleanly", error)
            // The release skipped by a throwing stop is retried here, and its own failure is
            // ignored.
            runCatching { recorder.mediaRecorder?.release() }
            recorder.mediaRecorder = null
        }
        val audioStopped = stopResult.getOrDefault(false)
        // Close errors are swallowed; the descriptor field itself is only nulled in finish.
        manager.outputDescriptor?.let { descriptor -> runCatching { descriptor.close() } }
        // first() takes the settings as they are now, once, rather than observing later changes.
        val settings = manager.settingsRepository.settings.first()
        val finalOutputUri = manager.outputUri
        val finalOutputFile = manager.outputFile
        val mediaStore = manager.mediaStoreHelper
        // The file's length wins and the URI is consulted only when there is no file. A null
        // descriptor, an exception, or having neither file nor URI all give 0.
        val finalOutputSize = finalOutputFile?.length()
            ?: finalOutputUri?.let { uri ->
                withContext(manager.dispatchers.io) {
                    try {
                        manager.context.contentResolver.openFileDescriptor(uri, "r")?.use { fd -> fd.statSize } ?: 0L
                    } catch (_: Throwable) {
                        0L
                    }
                }
            }
            ?: 0L
        // Example: stop succeeded but the size is 0, so the result is false and the state FAILED.
        // If stop failed after 4096 bytes were written, the result is still FAILED.
        val audioSucceeded = audioStopped && finalOutputSize > 0L
        // Hashing happens only for a successful output with hashSegments on. A hashing failure is
        // logged and leaves the hash null without changing the terminal state.
        val auditHash = if (audioSucceeded && settings.hashSegments) {
            runCatching {
                val stream = when {
                    finalOutputFile != null -> FileInputStream(finalOutputFile)
                    finalOutputUri != null -> manager.context.contentResolver.openInputStream(finalOutputUri)
                    else -> null
                }
                stream?.let { HashUtil.sha256(it) }
            }.onFailure { Log.e("AudioSessionManager", "Audio hashing failed", it) }.getOrNull()
        } else null
        val terminalState = if (audioSucceeded) {
            RecordingState.COMPLETED
        } else {
            RecordingState.FAILED
        }
        val terminalError = if (audioSucceeded) null else "Audio recording produced no usable output"

        // A MediaStore entry is published when usable, otherwise released.
        if (finalOutputFile == null && finalOutputUri != null) {
            if (audioSucceeded) {
                withContext(manager.dispatchers.io) { mediaStore.markComplete(finalOutputUri) }
            } else {
                mediaStore.deleteUri(finalOutputUri)
            }
        }

        // The segment ID is the session ID plus "-0", so session abc gives abc-0, and a repeated
        // upsert overwrites that same row. The stored location prefers the URI string over the
        // file path.
        if (sessionId != null) {
            val segment = SegmentEntity(
                segmentId = "$sessionId-0",
                sessionId = sessionId,
                segmentIndex = 0,
                startedAtEpochMs = manager.startedAtMs,
                endedAtEpochMs = System.currentTimeMillis(),
                mediaStoreUri = finalOutputUri?.toString() ?: finalOutputFile?.absolutePath,
                sizeBytes = finalOutputSize,
                finalized = audioSucceeded,
            )
            dao.upsertSegment(segment)
        }
        // With no session ID, finish runs and finalize returns without touching sessions. A
        // session row the DAO cannot find is skipped, but finish still runs. endedAtEpochMs and
        // durationMs read the clock separately, so they can differ slightly.
        dao.getSession(sessionId ?: return finish(audioSucceeded, auditHash))
            ?.copy(
                endedAtEpochMs = System.currentTimeMillis(),
                durationMs = System.currentTimeMillis() - manager.startedAtMs,
                state = terminalState,
                sha256Hash = auditHash,
                fileSizeBytes = finalOutputSize,
                recoveryRequired = false,
                errorDiagnostic = terminalError,
            )?.let { dao.updateSession(it) }
        finish(audioSucceeded, auditHash)
    }

    /**
     * Success applies FINALIZED. Failure applies FINALIZATION_FAILED and then RECOVERY_FAILED. The
     * UI first shows the terminal state with the hash, which is null on failure, then is
     * republished after RESET with the hash cleared.
     */
    private fun finish(success: Boolean, hash: String?) {
        manager.applyEvent(if (success) RecordingEvent.FINALIZED else RecordingEvent.FINALIZATION_FAILED)
        if (!success) manager.applyEvent(RecordingEvent.RECOVERY_FAILED)
        manager.uiState.value = manager.uiState.value.copy(state = manager.state).let { ui ->
            ui.copy(lastCompletedHash = if (success) hash else null)
        }
        manager.applyEvent(RecordingEvent.RESET)
        manager.uiState.value = manager.uiState.value.copy(state = manager.state).copy(lastCompletedHash = null)
        manager.pendingSessionId = null
        manager.outputUri = null
        manager.outputFile = null
        manager.outputDescriptor = null
        // tryEmit never suspends; if the flow cannot take the value immediately it returns false
        // and this signal is dropped.
        manager.events.tryEmit(Unit)
    }

}
