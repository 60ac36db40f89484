package app.recording

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.util.Log
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Recording
import androidx.camera.video.VideoRecordEvent
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.valrobex.cam.database.SegmentEntity
import com.valrobex.cam.database.SessionDao
import com.valrobex.cam.database.SessionEntity
import com.valrobex.cam.evidence.CameraFacing
import com.valrobex.cam.evidence.FilenameGenerator
import com.valrobex.cam.evidence.HashUtil
import app.camera.CameraController
import app.coroutines.DispatcherProvider
import app.media.MediaStoreHelper
import app.settings.RecordingSettings
import app.settings.SettingsRepository
import app.storage.StorageMonitor
import app.util.AppLog
import java.io.File
import java.io.FileInputStream
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Orchestrates the full recording session lifecycle using CameraX Recorder.
 *
 * Key behaviours:
 * - Starts/stops [Recording] from the bound VideoCapture UseCase.
 * - Segment rotation and camera switching both stop the current segment and begin the next
 *   one once its Finalize event has been handled.
 * - MediaStore rows are marked complete only after a Finalize event with bytes written.
 */
class RecordingSessionManager(
    private val context: Context,
    private val cameraController: CameraController,
    private val mediaStoreHelper: MediaStoreHelper,
    val sessionDao: SessionDao,
    val storageMonitor: StorageMonitor,
    private val settingsRepository: SettingsRepository,
    private val dispatchers: DispatcherProvider,
) {
    private val TAG = "RecordingSessionManager"

    // ── State ─────────────────────────────────────────────────────────────────

    @JvmField var state: RecordingState = RecordingState.IDLE
    var settings: RecordingSettings = RecordingSettings()

    val _uiState = MutableStateFlow(RecordingUiState())
    val uiState: StateFlow<RecordingUiState> = _uiState.asStateFlow()

    // Emits once each time a session has ended or could not be started.
    val _sessionCompleted = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val sessionCompleted: SharedFlow<Unit> = _sessionCompleted.asSharedFlow()

    // ── Active session fields ─────────────────────────────────────────────────

    var activeRecording: Recording? = null
    private var sessionId: String? = null
    @JvmField var segmentIndex: Int = 0
    var sessionStartMs: Long = 0L
    private var segmentStartMs: Long = 0L
    private var currentFacing: CameraFacing = CameraFacing.REAR
    @JvmField var currentFilename: String? = null
    private var currentFile: File? = null
    private var totalBytesWritten: Long = 0L
    @JvmField var firstSegmentHash: String? = null
    private var hadSuccessfulFinalize: Boolean = false
    var stopReason: StopReason = StopReason.USER_STOP
    private var pendingSwitch: CameraFacing? = null

    // ── Coroutine management ──────────────────────────────────────────────────

    private val scope = CoroutineScope(SupervisorJob() + dispatchers.default)
    private var elapsedTickerJob: Job? = null
    private var durationTickerJob: Job? = null
    private var storageMonitorJob: Job? = null

    /** Shows the current state on the screen. */
    fun publishState() {
        _uiState.value = _uiState.value.copy(state = state)
    }

    /**
     * Applies [event] to the recording state machine.
     * Returns false (and leaves the state unchanged) when the event is not allowed in the current state.
     */
    fun transition(event: RecordingEvent): Boolean {
        // A null result means the event is not allowed from the current state.
        val next = RecordingStateMachine.next(state, event) ?: return false
        state = next
        return true
    }

    /**
     * Start a new recording session using Recorder output policies.
     */
    suspend fun startSession(owner: LifecycleOwner, facing: CameraFacing) {
        // ── Assertion: Requires IDLE start context ──
        if (state != RecordingState.IDLE) {
            AppLog.log(TAG, "startSession ignored: not IDLE (state=$state)")
            return
        }
        // Leaving IDLE before the suspending steps makes a second startSession call during setup
        // return early.
        transition(RecordingEvent.PREPARE)
        _uiState.value = _uiState.value.copy(state = state)

        // Settings are read once and stay fixed for the whole session, including later segments.
        settings = settingsRepository.settings.first()

        // ── Assertion: Preflight requires safe storage ──
        val storage = storageMonitor.checkStorage(settings.minFreeBytes, settings.warnBytes)
        if (storage.critical) {
            transition(RecordingEvent.STORAGE_CRITICAL)
            _uiState.value = _uiState.value.copy(
                state = state,
                storageStatus = storage,
                lastError = "Storage critical before recording could start",
            )
            // A refused start still ends in IDLE and emits on sessionCompleted, so callers see it
            // as an ended session.
            transition(RecordingEvent.RESET)
            _uiState.value = _uiState.value.copy(state = state)
            _sessionCompleted.tryEmit(Unit)
            return
        }

        // Make sure the camera is ready before binding
        cameraController.initialize()

        // Per-session fields are reset before binding so nothing carries over from the previous
        // session.
        sessionId = FilenameGenerator.newSessionId()
        segmentIndex = 0
        sessionStartMs = System.currentTimeMillis()
        totalBytesWritten = 0L
        firstSegmentHash = null
        hadSuccessfulFinalize = false
        currentFacing = facing
        stopReason = StopReason.USER_STOP

        val mode = settings.mode
        cameraController.bindCamera(
            owner = owner,
            facing = facing,
            preset = mode.resolution,
            frameRate = mode.frameRate,
            stabilization = settings.stabilization,
        )

        val sid = checkNotNull(sessionId)
        sessionDao.upsertSession(
            SessionEntity(
                sid,
                sessionStartMs,
                null,
                facing,
                settings.audioEnabled,
                settings.mode.resolution.width,
                settings.mode.resolution.height,
                settings.mode.frameRate,
                settings.mode,
                RecordingState.PREPARING,
                null,
                null,
                0L,
                null,
                null,
                false,
                null,
            )
        )

        // If no VideoCapture is bound, beginSegment launches finishSession as a failure while this
        // method still continues to START, but starts no tickers.
        beginSegment(facing)

        transition(RecordingEvent.START)
        _uiState.value = _uiState.value.copy(
            state = state,
            sessionId = sessionId,
            cameraFacing = facing,
            audioEnabled = settings.audioEnabled,
            storageProfile = settings.mode,
            segmentIndex = segmentIndex,
            lastError = null,
        )

        if (activeRecording == null) return
        elapsedTickerJob = scope.launch { tickElapsedTime() }
        // A value of 0 or less disables rotation; the session is then one segment unless the
        // camera is switched.
        settings.segmentSeconds.let { seconds ->
            if (seconds > 0) {
                durationTickerJob = scope.launch {
                    runSegmentRotation(seconds)
                }
            }
        }
        storageMonitorJob = scope.launch { monitorStorage() }
    }

    fun stopRecording() {
        // Paused counts as active, so stopping from pause also closes the recording. The lock keeps
        // a rotation tick from overwriting the stop reason.
        synchronized(this) {
            if (state != RecordingState.RECORDING && state != RecordingState.PAUSED_IF_SUPPORTED) return

            // ── Assertion: Requires active recording session ──
            stopReason = StopReason.USER_STOP
            transition(RecordingEvent.STOP_REQUESTED)
        }
        _uiState.value = _uiState.value.copy(state = state)

        // Closing the Recording instance finalises the file.
        // The Finalize event arrives on the recording listener.
        activeRecording?.close()
    }

    fun switchCamera(targetFacing: CameraFacing) {
        val isActive = state == RecordingState.RECORDING || state == RecordingState.PAUSED_IF_SUPPORTED
        if (!isActive) {
            val owner = cameraController.lifecycleOwner
            // Nothing happens when idle without a lifecycle owner, or when recording and the
            // target equals the current camera.
            if (owner != null) {
                // Not recording: just rebind the preview to the other camera
                scope.launch {
                    cameraController.bindCamera(
                        owner = owner,
                        facing = targetFacing,
                        preset = settings.mode.resolution,
                        frameRate = settings.mode.frameRate,
                        stabilization = settings.stabilization,
                    )
                    currentFacing = targetFacing
                    _uiState.value = _uiState.value.copy(cameraFacing = targetFacing)
                }
                return
            }
        } else if (targetFacing != currentFacing) {
            // ── Assertion: Target facing must differ from current facing ──
            stopReason = StopReason.CAMERA_SWITCH_REQUESTED
            // Consumed in finalizeSegment, which rebinds to this camera before the next segment
            // starts.
            pendingSwitch = targetFacing
            transition(RecordingEvent.STOP_REQUESTED)
            _uiState.value = _uiState.value.copy(state = state)
            activeRecording?.close()
        }
    }

    /**
     * Prepares the output for the next segment and starts an active [Recording].
     */
    @SuppressLint("MissingPermission")
    private fun beginSegment(facing: CameraFacing) {
        val sid = sessionId ?: return
        val videoCapture = cameraController.videoCapture ?: run {
            Log.e(TAG, "beginSegment failed: no bound VideoCapture")
            scope.launch { finishSession(stopReason, isFailure = true, segmentHash = null) }
            return
        }

        val filename = FilenameGenerator.videoFilename(
            sessionId = sid,
            facing = facing,
            timestamp = Instant.now(),
            index = segmentIndex,
        )
        currentFilename = filename

        // Scoped storage writes a plain file under the app's external Movies directory.
        // currentFile marks which branch finalizeSegment must read from.
        val pendingRecording = if (settings.scopedStorage) {
            val dir = File(mediaStoreHelper.context.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "VideoEvidence")
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val fileToWrite = File(dir, filename)
            val fileOutput = FileOutputOptions.Builder(fileToWrite).build()
            currentFile = fileToWrite
            videoCapture.output.prepareRecording(context, fileOutput)
        } else {
            // Cleared so finalizeSegment takes the MediaStore path instead of a stale file.
            currentFile = null
            val mediaStoreOutput = mediaStoreHelper.mediaStoreOutput(filename)
            videoCapture.output.prepareRecording(context, mediaStoreOutput)
        }

        if (settings.audioEnabled) {
            pendingRecording.withAudioEnabled()
        }

        segmentStartMs = System.currentTimeMillis()
        // CameraX delivers events on the main thread. Finalize handling is moved into the scope.
        activeRecording = pendingRecording.start(ContextCompat.getMainExecutor(context)) { event ->
            onRecordingEvent(event)
        }

        // Not awaited; the session row may still show PREPARING briefly after recording starts.
        scope.launch(dispatchers.io) {
            sessionDao.getSession(sid)?.let {
                sessionDao.updateSession(it.copy(state = RecordingState.RECORDING))
            }
        }
    }

    /** Hands each finalized segment over to [finalizeSegment]. */
    private fun onRecordingEvent(event: VideoRecordEvent) {
        if (event is VideoRecordEvent.Finalize) {
            scope.launch { finalizeSegment(event) }
        }
    }

    /**
     * Called when a Finalize event arrives.
     * Marks the MediaStore row complete (or removes an empty one), records the segment, and either
     * finalises the session (if it was a stop request), or begins the next segment (for switches/rotations).
     */
    suspend fun finalizeSegment(event: VideoRecordEvent.Finalize) {
        val sid = sessionId ?: return
        // CameraX reports Uri.EMPTY when nothing was written to a MediaStore row, so it is mapped
        // to null and later steps treat the output as absent.
        val outputUri = event.outputResults.outputUri.takeIf { it != Uri.EMPTY }
        val hasError = event.error != VideoRecordEvent.Finalize.ERROR_NONE
        val file = currentFile
        // A file-backed segment is measured directly; a MediaStore segment is queried by URI; if
        // neither exists the size is 0.
        val sizeBytes = file?.length()
            ?: outputUri?.let { mediaStoreHelper.querySize(it) }
            ?: 0L
        // A segment counts as successful when it has bytes, even if the Finalize event carries an
        // error.
        val hasOutput = sizeBytes > 0L
        val hashHex = if (hasOutput && settings.hashSegments) {
            runCatching {
                val stream = file?.let { FileInputStream(it) }
                    ?: outputUri?.let { context.contentResolver.openInputStream(it) }
                stream?.let { HashUtil.sha256(it) }
            }.getOrElse {
                Log.e(TAG, "Hashing failed", it)
                null
            }
        } else null

        // Only MediaStore outputs are touched here. A row with bytes is marked complete even when
        // the event carries an error, as the segment counts as successful.
        if (file == null && outputUri != null) {
            if (hasOutput) {
                // Clear the pending flag so the finished video becomes visible
                mediaStoreHelper.markComplete(outputUri)
            } else {
                // Nothing was written; remove the empty MediaStore entry
                mediaStoreHelper.deleteUri(outputUri)
            }
        }

        // Session id plus index, so a second Finalize for the same index overwrites the same
        // segment row.
        val segmentId = "${sid}-${segmentIndex}"
        val now = System.currentTimeMillis()
        sessionDao.upsertSegment(
            SegmentEntity(
                segmentId = segmentId,
                sessionId = sid,
                segmentIndex = segmentIndex,
                startedAtEpochMs = segmentStartMs,
                endedAtEpochMs = now,
                mediaStoreUri = outputUri?.toString() ?: file?.absolutePath,
                sizeBytes = sizeBytes,
                finalized = hasOutput,
            )
        )

        if (hasOutput) {
            hadSuccessfulFinalize = true
            totalBytesWritten += sizeBytes

            // Only segment 0 supplies the session hash; later segment hashes are not stored on the
            // session.
            if (segmentIndex == 0) {
                firstSegmentHash = hashHex
            }
        }

        val isSegmentBoundary = stopReason == StopReason.SEGMENT_DURATION_ELAPSED
        val isCameraSwitch = stopReason == StopReason.CAMERA_SWITCH_REQUESTED

        if (isSegmentBoundary || isCameraSwitch) {
            // Incremented before beginSegment so the new filename and the next segment id use the
            // new index.
            segmentIndex++
            val pending = pendingSwitch
            // Rotation keeps the current camera; only a pending switch changes it.
            val targetFacing = pending ?: currentFacing

            if (pending != null) {
                // Throws if the camera has no lifecycle owner when a switch is applied.
                val owner = requireNotNull(cameraController.lifecycleOwner)
                cameraController.bindCamera(
                    owner = owner,
                    facing = pending,
                    preset = settings.mode.resolution,
                    frameRate = settings.mode.frameRate,
                    stabilization = settings.stabilization,
                )
                currentFacing = pending
                pendingSwitch = null
            }

            // Reset so that the next Finalize ends the session unless rotation, a switch or low
            // storage sets a reason first.
            stopReason = StopReason.USER_STOP
            beginSegment(targetFacing)
            transition(RecordingEvent.SEGMENT_STARTED)
            _uiState.value = _uiState.value.copy(
                state = state,
                segmentIndex = segmentIndex,
                cameraFacing = currentFacing,
            )
        } else {
            // The session is a failure only if this segment errored and no segment ever produced
            // bytes. An error after earlier output still finishes normally.
            finishSession(stopReason, isFailure = hasError && !hadSuccessfulFinalize, segmentHash = hashHex)
        }
    }

    suspend fun finishSession(reason: StopReason, isFailure: Boolean, segmentHash: String?) {
        elapsedTickerJob?.cancel()
        elapsedTickerJob = null
        durationTickerJob?.cancel()
        durationTickerJob = null
        storageMonitorJob?.cancel()
        storageMonitorJob = null

        val endMs = System.currentTimeMillis()
        val sid = sessionId
        val existing = sid?.let { sessionDao.getSession(it) }

        if (isFailure) {
            transition(RecordingEvent.FINALIZATION_FAILED)
            transition(RecordingEvent.RECOVERY_FAILED)
        } else {
            transition(RecordingEvent.FINALIZED)
        }

        existing?.let {
            // The state written here is the one reached by the events above, before RESET returns
            // to IDLE.
            sessionDao.updateSession(
                it.copy(
                    endedAtEpochMs = endMs,
                    state = state,
                    displayFileName = currentFilename,
                    durationMs = endMs - sessionStartMs,
                    fileSizeBytes = totalBytesWritten,
                    sha256Hash = if (segmentIndex == 0 && segmentHash != null) segmentHash else firstSegmentHash,
                    recoveryRequired = false,
                    errorDiagnostic = if (isFailure) "Recording produced no usable output ($reason)" else null,
                )
            )
        }

        val applyResult: (RecordingUiState) -> RecordingUiState = { ui ->
            ui.copy(lastError = if (isFailure) "Recording produced no usable output" else null)
        }
        _uiState.value = applyResult(_uiState.value.copy(state = state))

        activeRecording = null
        sessionId = null

        cameraController.unbindAll()

        // Returning to IDLE is what lets startSession run again.
        transition(RecordingEvent.RESET)

        _uiState.value = _uiState.value.copy(
            state = state,
            sessionId = null,
        )
        // tryEmit never suspends. With no collector the signal is dropped; with the single buffer
        // slot full it returns false.
        _sessionCompleted.tryEmit(Unit)
    }

    /** Refreshes the elapsed recording time shown in the UI while the session runs. */
    private suspend fun tickElapsedTime() {
        while (true) {
            // The first update appears one second after start, not immediately.
            delay(1_000L)
            _uiState.value = _uiState.value.copy(elapsedMs = System.currentTimeMillis() - sessionStartMs)
        }
    }

    /** Closes the current segment each time the configured duration elapses so the next one begins. */
    private suspend fun runSegmentRotation(segmentSeconds: Int) {
        while (true) {
            // Multiplying by a Long avoids Int overflow, e.g. 300 s gives 300_000 ms. The timer
            // runs independently of when a segment actually began.
            delay(segmentSeconds * 1_000L)
            // If the state is not RECORDING at a tick, that period is skipped and the next close
            // comes one full period later.
            synchronized(this) {
                if (state == RecordingState.RECORDING) {
                    stopReason = StopReason.SEGMENT_DURATION_ELAPSED
                    activeRecording?.close()
                }
            }
        }
    }

    /** Periodically re-checks free storage and stops the recording once it becomes critical. */
    private suspend fun monitorStorage() {
        while (true) {
            // The first recheck is 30 s after start; the preflight check covers the start itself.
            delay(30_000)
            val status = storageMonitor.checkStorage(settings.minFreeBytes, settings.warnBytes)
            _uiState.value = _uiState.value.copy(storageStatus = status)

            if (status.critical) {
                synchronized(this) {
                    stopReason = StopReason.STORAGE_CRITICAL
                    transition(RecordingEvent.STORAGE_CRITICAL)
                }
                activeRecording?.close()
                // The loop ends after the first critical reading; finishSession later records
                // STORAGE_CRITICAL as the reason.
                return
            }
        }
    }
}
