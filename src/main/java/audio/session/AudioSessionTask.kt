/*
 * Starts an audio-only recording and records it in the session database, and closes out sessions
 * that a process termination left open. recordingStart moves the manager through PREPARE, then
 * either START or PREPARE_FAILED followed by RESET. After each event it copies the machine's state
 * into uiState, and it stores the output file or URI, the descriptor and the recorder in the
 * manager's fields. recoverSessions reads each session flagged for recovery together with its
 * segments and writes it back in a final state.
 */
package audio.session

import android.media.MediaRecorder
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.util.Log
import app.recording.AudioSessionManager
import app.recording.RecordingEvent
import app.recording.RecoveryManager
import app.recording.RecordingState
import app.recording.copy
import com.valrobex.cam.database.SegmentEntity
import com.valrobex.cam.database.SessionEntity
import com.valrobex.cam.evidence.CameraFacing
import com.valrobex.cam.evidence.FilenameGenerator
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.io.File
import java.time.Instant

object AudioSessionTask {
    /**
     * Opens the output for a new audio-only session (an app-private file or a
     * content [android.net.Uri]), starts the microphone recorder on it and
     * persists a [SessionEntity] in PREPARING state together with its first
     * [SegmentEntity]. If the output cannot be opened or the recorder fails to
     * start, the output is released and the manager is reset.
     */
    suspend fun AudioSessionManager.recordingStart() {
        val recorder = audioRecorder

        // uiState only mirrors the state machine, so every applyEvent in this function is followed
        // by copying state into uiState.
        applyEvent(RecordingEvent.PREPARE)
        uiState.value = uiState.value.copy(state = state)

        // first() takes a single current settings value, so the storage choice stays fixed for the
        // whole session.
        val settings = settingsRepository.settings.first()
        val sid = FilenameGenerator.newSessionId()
        val filename = FilenameGenerator.audioFilename(sid, Instant.now())
        fileName = filename
        pendingSessionId = sid
        // This one timestamp becomes the start time of both the session row and its first segment.
        startedAtMs = System.currentTimeMillis()

        val descriptor =
            withContext(dispatchers.io) {
                // Any exception while opening the output becomes a null descriptor, and a null
                // descriptor leads to the failure path below.
                runCatching {
                    // Only one of outputFile and outputUri is set and the other is cleared, so
                    // later cleanup sees a single target.
                    if (settings.scopedStorage) {
                        val dir = File(mediaStoreHelper.context.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "AppEvidence")
                        if (!dir.exists()) {
                            dir.mkdirs()
                        }
                        val file = File(dir, filename)
                        outputFile = file
                        outputUri = null
                        // MODE_TRUNCATE makes an existing file with the same name start again from
                        // zero bytes.
                        ParcelFileDescriptor.open(
                            file,
                            ParcelFileDescriptor.MODE_READ_WRITE or
                                ParcelFileDescriptor.MODE_CREATE or
                                ParcelFileDescriptor.MODE_TRUNCATE,
                        )
                    } else {
                        val uri = mediaStoreHelper.createAudioUri(filename)
                        outputUri = uri
                        outputFile = null
                        context.contentResolver.openFileDescriptor(uri, "rw")
                    }
                }.getOrNull()
            }

        // Short-circuits on a null descriptor, so the recorder is never built when the output
        // could not be opened.
        // A recorder built here is released if a later setup step throws.
        var built: MediaRecorder? = null
        val started =
            descriptor != null &&
                runCatching {
                    val mediaRecorder =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            MediaRecorder(recorder.context)
                        } else {
                            MediaRecorder()
                        }
                    built = mediaRecorder
                    // MediaRecorder needs this order: source, then format, then encoder and its
                    // parameters, then prepare before start. Calling them out of order throws
                    // IllegalStateException, which lands in onFailure.
                    mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
                    mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                    mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                    // AAC at 128 kbit/s and 44.1 kHz in an MPEG-4 container.
                    mediaRecorder.setAudioEncodingBitRate(128_000)
                    mediaRecorder.setAudioSamplingRate(44_100)
                    mediaRecorder.setOutputFile(descriptor.fileDescriptor)
                    mediaRecorder.prepare()
                    mediaRecorder.start()
                    // The recorder is published to the manager only after start succeeded, so a
                    // half-set-up recorder is never left in it.
                    recorder.mediaRecorder = mediaRecorder
                    true
                }.onFailure { e ->
                    Log.e("AudioOnlyRecorder", "Failed to start audio-only recording", e)
                    // release is wrapped so that an error during cleanup cannot replace the
                    // original failure.
                    runCatching { built?.release() }
                    recorder.mediaRecorder = null
                }.getOrDefault(false)

        if (!started) {
            Log.e("AudioSessionManager", "Failed to open output / start MediaRecorder for audio session", null)
            // On success the descriptor stays open in outputDescriptor because the recorder writes
            // through it; here it is closed.
            descriptor?.close()
            val uri = outputUri
            if (uri != null) {
                // Only the MediaStore entry is deleted in this step.
                mediaStoreHelper.deleteUri(uri)
            }

            // PREPARE_FAILED then RESET, publishing state after each. The second copy keeps
            // lastError, so the error stays visible after the reset.
            applyEvent(RecordingEvent.PREPARE_FAILED)
            uiState.value = uiState.value.copy(state = state).copy(lastError = "Could not start audio recording")
            applyEvent(RecordingEvent.RESET)
            uiState.value = uiState.value.copy(state = state)
            pendingSessionId = null
            outputUri = null
            outputFile = null
            outputDescriptor = null
            // tryEmit does not suspend, and its result is ignored.
            events.tryEmit(Unit)
            return
        }

        outputDescriptor = descriptor
        val session =
            SessionEntity(
                sessionId = sid,
                startedAtEpochMs = startedAtMs,
                null,
                cameraFacing = CameraFacing.NONE,
                audioEnabled = true,
                0,
                0,
                0,
                storageProfile = settings.mode,
                state = RecordingState.PREPARING,
                null,
                filename,
                0L,
                null,
                null,
                false,
                null,
                true,
            )
        // The session row is written before its segment row, and both are written before START is
        // applied.
        sessionDao.upsertSession(session)
        // The first segment gets index 0 and the id "<sid>-0".
        sessionDao.upsertSegment(
            SegmentEntity(
                segmentId = "$sid-0",
                sessionId = sid,
                segmentIndex = 0,
                startedAtEpochMs = startedAtMs,
                null,
                null,
                null,
                false,
            ),
        )
        applyEvent(RecordingEvent.START)
        // lastError is cleared so that an error from an earlier failed attempt does not remain
        // visible.
        uiState.value = uiState.value.copy(state = state).copy(sessionId = sid, lastError = null)
    }

    /**
     * Closes every session that still needs recovery after an unexpected
     * termination: a session with finalized, non-empty segments is marked
     * completed with their total size, any other one is marked failed.
     * Returns the number of sessions that needed recovery.
     */
    suspend fun RecoveryManager.recoverSessions(): Int {
        val sessions = sessionDao.getSessionsNeedingRecovery()
        for (session in sessions) {
            val segments = sessionDao.getSegments(session.sessionId)
            // A null size counts as 0, so only finalized segments with a size above 0 are kept.
            val preserved = segments.filter { it.finalized && (it.sizeBytes ?: 0L) > 0L }
            val updated =
                if (preserved.isNotEmpty()) {
                    // The session's own end time is kept if it has one. Otherwise the latest
                    // segment end is used, and a segment without an end time counts as the session
                    // start. For example, segment ends of 1000 and null with a start of 500 give
                    // 1000.
                    val endedAt =
                        session.endedAtEpochMs
                            ?: preserved.maxOf { it.endedAtEpochMs ?: session.startedAtEpochMs }
                    // Segments of 300 and 700 bytes give a fileSizeBytes of 1000.
                    val totalBytes = preserved.sumOf { it.sizeBytes ?: 0L }
                    session.copy(
                        endedAtEpochMs = endedAt,
                        state = RecordingState.COMPLETED,
                        fileSizeBytes = totalBytes,
                        recoveryRequired = false,
                        errorDiagnostic = "Recovered after unexpected app/process termination: " + preserved.size +
                            " of " + segments.size + " segment(s) preserved.",
                    )
                } else {
                    // With nothing preserved, the end time is the moment recovery ran.
                    session.copy(
                        endedAtEpochMs = System.currentTimeMillis(),
                        state = RecordingState.FAILED,
                        recoveryRequired = false,
                        errorDiagnostic = "Did not survive an unexpected app/process termination; no segment had been finalized yet.",
                    )
                }
            // Both branches set recoveryRequired to false, so the session is not picked up on the
            // next run.
            sessionDao.updateSession(updated)
            Log.i("RecoveryManager", "Recovered session in state " + updated.state)
        }
        // The count includes sessions marked FAILED as well as those marked COMPLETED.
        return sessions.size
    }
}
