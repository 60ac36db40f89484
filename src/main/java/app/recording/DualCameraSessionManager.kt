/*
 * Records the front and back cameras at once as two linked session rows and finalizes them
 * together. A start job fills the shared slot fields on this manager: session ids, done flags,
 * start time and Recording handles. CameraX finalize events for each slot come back through
 * onRecordEvent, which hands them to finalizeSegment on the IO dispatcher. Each finalization
 * publishes or deletes its file, hashes it when enabled, and writes its segment and session rows.
 * The second slot to finish clears the recordings, unbinds the cameras and moves the state machine
 * through FINALIZED and RESET, while UI observers read currentState for progress and eventFlow for
 * one-shot signals.
 */
package app.recording

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.camera.video.Recording
import androidx.camera.video.VideoRecordEvent
import app.camera.CameraController
import app.coroutines.DispatcherProvider
import app.settings.RecordingSettings
import app.settings.SettingsRepository
import app.media.MediaStoreHelper
import com.valrobex.cam.database.SegmentEntity
import com.valrobex.cam.database.SessionDao
import com.valrobex.cam.database.SessionEntity
import com.valrobex.cam.evidence.CameraFacing
import com.valrobex.cam.evidence.HashUtil
import com.valrobex.cam.service.RecordingForegroundService
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Owns dual-camera (front+back simultaneous) recording sessions. Each camera gets its own
 * session row; both rows share a group id. The group is finalized once both recordings
 * have finished. Persists rows via [SessionDao].
 */
@Singleton
class DualCameraSessionManager @Inject constructor(
    @param:ApplicationContext internal val context: Context,
    internal val cameraController: CameraController,
    internal val mediaStoreHelper: MediaStoreHelper,
    private val sessionDao: SessionDao,
    internal val settingsRepository: SettingsRepository,
    private val dispatchers: DispatcherProvider,
) {

    /**
     * Non-null while that camera's recording runs; tickElapsed keeps looping while either one is
     * set, and only the finalization that sees both slots done clears them.
     */
    @JvmField var backRecording: Recording? = null
    @JvmField var frontRecording: Recording? = null
    internal var backSessionId: String? = null
    internal var frontSessionId: String? = null
    /**
     * Set per slot inside the synchronized block in finalizeSegment and reset to false by the
     * start job; both true means the group is finished.
     */
    internal var backDone: Boolean = false
    internal var frontDone: Boolean = false
    /**
     * One wall-clock start time shared by both slots, used for segment and session start times and
     * for the elapsed time shown in the UI.
     */
    internal var startTimeMillis: Long = 0L

    /**
     * The SupervisorJob keeps one failed child coroutine, such as a single finalization, from
     * cancelling its siblings or the ticker.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + dispatchers.default)
    @JvmField val stateFlow = MutableStateFlow(DualCameraUiState(RecordingState.IDLE, null, 0L, null, false))
    /**
     * With no replay, an emission made while nobody collects is lost; the one-slot buffer lets
     * tryEmit succeed without suspending when a collector is slow.
     */
    internal val eventChannel = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val eventFlow: SharedFlow<Unit> = eventChannel.asSharedFlow()
    val currentState: StateFlow<DualCameraUiState> get() = stateFlow

    /**
     * Machine state, copied into stateFlow by hand after each transition.
     */
    @JvmField var state: RecordingState = RecordingState.IDLE
    internal var sessionSettings: RecordingSettings = RecordingSettings()

    /**
     * Applies the event only if RecordingStateMachine.next returns a state for it; otherwise state
     * stays unchanged and false is returned, which the callers shown here ignore.
     */
    fun transitionTo(event: RecordingEvent): Boolean {
        val next = RecordingStateMachine.next(state, event) ?: return false
        state = next
        return true
    }

    /**
     * Starts a dual-camera session on [scope].
     */
    fun startDualRecording(service: RecordingForegroundService) {
        scope.launch {
            DualSessionStartJob(this@DualCameraSessionManager, service)()
        }
    }

    /** Publishes the elapsed recording time while either recording is active. */
    internal suspend fun tickElapsed() {
        // The condition is checked once per second, so the loop can run one more tick after the
        // last recording is cleared.
        while (backRecording != null || frontRecording != null) {
            // Example: a start at 10_000 with the current time at 13_500 gives elapsedMs 3_500.
            stateFlow.value = stateFlow.value.copy(elapsedMs = System.currentTimeMillis() - startTimeMillis)
            delay(1_000L)
        }
    }

    /**
     * Recording event listener for one camera slot; finalize events are persisted off the
     * main thread.
     */
    fun onRecordEvent(isBack: Boolean, event: VideoRecordEvent) {
        // Status and start events are ignored; only finalization touches files and rows.
        if (event is VideoRecordEvent.Finalize) {
            scope.launch(dispatchers.io) {
                finalizeSegment(isBack = isBack, result = event)
            }
        }
    }

    /**
     * Called once a camera's recording is finalized. Publishes or discards the output,
     * writes the segment + session row, and marks the slot done; when both slots are done
     * the cameras are released and the group is finalized.
     */
    suspend fun finalizeSegment(isBack: Boolean, result: VideoRecordEvent.Finalize) {
        // The ids are read at finalize time from the fields the start job filled.
        val sessionId = if (isBack) backSessionId else frontSessionId
        val rawUri = result.outputResults.outputUri
        // Uri.EMPTY means the recorder produced no output location, so it is treated as no file.
        val uri = if (rawUri != Uri.EMPTY) rawUri else null

        val durationMs = if (uri != null) mediaStoreHelper.durationOf(uri) else 0L
        // A file whose measured duration is zero counts as failed even if it exists.
        val hasOutput = durationMs > 0L

        var hash: String? = null
        // Hashing reads the whole file; an open or read failure is logged and leaves hash null
        // instead of aborting the finalization.
        if (hasOutput && sessionSettings.hashSegments && uri != null) {
            hash = runCatching {
                context.contentResolver.openInputStream(uri)?.let { HashUtil.sha256(it) }
            }.getOrElse {
                Log.e("DualCameraSessionManager", "Dual-camera hashing failed", it)
                null
            }
        }

        // Usable output is published even when the event carries an error, as the row state below
        // depends on duration alone.
        if (uri != null) {
            if (hasOutput) {
                mediaStoreHelper.markComplete(uri)
            } else {
                mediaStoreHelper.deleteUri(uri)
            }
        }

        if (sessionId != null) {
            // A dual session has a single segment with index 0 whose id matches the one from
            // insertSessionRows, so this upsert replaces that placeholder row.
            val segId = "$sessionId-0"
            val segment = SegmentEntity(
                segmentId = segId,
                sessionId = sessionId,
                segmentIndex = 0,
                startedAtEpochMs = startTimeMillis,
                endedAtEpochMs = System.currentTimeMillis(),
                mediaStoreUri = uri?.toString(),
                sizeBytes = uri?.let { mediaStoreHelper.querySize(it) },
                finalized = hasOutput,
            )
            sessionDao.upsertSegment(segment)

            // If the session row is missing, only the segment row is updated.
            val session = sessionDao.getSession(sessionId)
            if (session != null) {
                val endTimestampMs = System.currentTimeMillis()
                val elapsedMs = System.currentTimeMillis() - startTimeMillis
                sessionDao.updateSession(
                    session.copy(
                        endedAtEpochMs = endTimestampMs,
                        state = if (hasOutput) RecordingState.COMPLETED else RecordingState.FAILED,
                        durationMs = durationMs,
                        sha256Hash = hash,
                        errorDiagnostic = if (!hasOutput) "Dual-camera recording produced no usable output" else null,
                    ),
                )
            }
        }

        // Under the lock exactly one of two concurrent finalizations sees both slots done.
        val bothDone = synchronized(this) {
            if (isBack) backDone = true else frontDone = true
            backDone && frontDone
        }

        // The first slot to finish stops here, leaving the cameras bound for the other recording.
        if (!bothDone) return

        backRecording = null
        frontRecording = null
        // Cameras are released only after both recordings have finalized.
        cameraController.unbindAll()
        // Publishing FINALIZED before RESET gives collectors a chance to see the terminal state;
        // RESET then returns the UI to idle and drops the group id.
        transitionTo(RecordingEvent.FINALIZED)
        stateFlow.value = stateFlow.value.copy(state = state)
        transitionTo(RecordingEvent.RESET)
        stateFlow.value = stateFlow.value.copy(state = state, groupId = null)
        // Tells observers that the whole group has ended.
        eventChannel.tryEmit(Unit)
    }

    // ── Session row helpers ───────────────────────────────────────────────────

    suspend fun insertSessionRows(
        sessionId: String,
        groupId: String,
        camera: CameraFacing,
        segmentFilename: String,
    ) {
        // Rows use the settings snapshot taken at start, not the live settings.
        val settings = sessionSettings
        val mode = settings.mode
        val resolution = mode.resolution
        // Audio is recorded only on the rear camera, so the front row stores audio as false.
        sessionDao.upsertSession(
            SessionEntity(
                sessionId,
                startTimeMillis,
                null,
                camera,
                settings.audioEnabled && camera == CameraFacing.REAR,
                resolution.width,
                resolution.height,
                mode.frameRate,
                mode,
                RecordingState.PREPARING,
                null,
                segmentFilename,
                0L,
                null,
                null,
                false,
                null,
                linkedSessionId = groupId,
            ),
        )
        // A placeholder segment with no URI or end time, which finalizeSegment later overwrites
        // under the same id.
        sessionDao.upsertSegment(
            SegmentEntity(
                segmentId = "$sessionId-0",
                sessionId = sessionId,
                segmentIndex = 0,
                startedAtEpochMs = startTimeMillis,
                endedAtEpochMs = null,
                mediaStoreUri = null,
                sizeBytes = null,
                finalized = false,
            ),
        )
    }

}
