/*
 * Runs one dual-camera start: it checks camera support, takes a settings snapshot, writes ids and
 * shared fields on the manager, binds both cameras, inserts PREPARING rows and starts both
 * recordings. The callbacks of both recordings route their events back to the manager. The steps
 * run in this order because the row inserts and the callbacks rely on the ids and start time
 * written first. On unsupported hardware it only flags the UI state and emits an event, without
 * moving the state machine.
 */
package app.recording

import androidx.core.content.ContextCompat
import com.valrobex.cam.evidence.CameraFacing
import com.valrobex.cam.evidence.FilenameGenerator
import com.valrobex.cam.service.RecordingForegroundService
import java.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Starts a dual-camera recording: binds both cameras, inserts session rows, starts both
 * recordings and launches the elapsed-time ticker.
 */
internal class DualSessionStartJob(
    private val manager: DualCameraSessionManager,
    private val service: RecordingForegroundService,
) {

    suspend operator fun invoke() {
        val cam = manager.cameraController
        val ctx = manager.context
        cam.initialize()

        // Unsupported devices get a flag and an error message in the UI state, while the machine
        // state stays as it was.
        if (!cam.isCameraAvailable()) {
            val currentState = manager.stateFlow.value
            manager.stateFlow.value = currentState.copy(
                state = manager.state,
                unsupported = true,
                lastError = "Simultaneous front+back recording is not supported on this device",
            )
            manager.eventChannel.tryEmit(Unit)
            return
        }

        manager.transitionTo(RecordingEvent.PREPARE)
        val currentState = manager.stateFlow.value
        manager.stateFlow.value = currentState.copy(state = manager.state, unsupported = false)

        // first() suspends until the repository emits and keeps that one snapshot for the whole
        // session.
        manager.sessionSettings = manager.settingsRepository.settings.first()
        // The group id links the two per-camera rows through linkedSessionId.
        val groupId = FilenameGenerator.newSessionId()
        val rearSessionId = FilenameGenerator.newSessionId()
        val frontSessionId = FilenameGenerator.newSessionId()

        manager.backSessionId = rearSessionId
        manager.frontSessionId = frontSessionId
        // Ids are set and done flags cleared before the recordings start, so any finalize event
        // sees the current session's values.
        manager.backDone = false
        manager.frontDone = false
        manager.startTimeMillis = System.currentTimeMillis()

        val mode = manager.sessionSettings.mode
        // First capture is the rear camera, second the front camera.
        val captures = cam.bindDualCameras(mode.resolution, service)

        // One Instant serves both filenames, so the pair shares a timestamp.
        val now = Instant.now()
        val rearFilename = FilenameGenerator.videoFilename(rearSessionId, CameraFacing.REAR, now)
        val frontFilename = FilenameGenerator.videoFilename(frontSessionId, CameraFacing.FRONT, now)

        // Rows exist before recording starts, so finalizeSegment can find and update them.
        manager.insertSessionRows(rearSessionId, groupId, CameraFacing.REAR, rearFilename)
        manager.insertSessionRows(frontSessionId, groupId, CameraFacing.FRONT, frontFilename)

        val rearOutput = manager.mediaStoreHelper.mediaStoreOutput(rearFilename)
        val frontOutput = manager.mediaStoreHelper.mediaStoreOutput(frontFilename)

        val backPending = captures.first.output.prepareRecording(ctx, rearOutput)
        // Only the rear recording gets audio, matching the audio flag in the rows written above.
        if (manager.sessionSettings.audioEnabled) backPending.withAudioEnabled()
        val frontPending = captures.second.output.prepareRecording(ctx, frontOutput)

        // Callbacks run on the main executor; onRecordEvent moves finalize work onto the IO
        // dispatcher.
        manager.backRecording = backPending.start(ContextCompat.getMainExecutor(ctx)) { event ->
            manager.onRecordEvent(true, event)
        }
        manager.frontRecording = frontPending.start(ContextCompat.getMainExecutor(ctx)) { event ->
            manager.onRecordEvent(false, event)
        }

        manager.transitionTo(RecordingEvent.START)
        val cs = manager.stateFlow.value
        manager.stateFlow.value = cs.copy(
            state = manager.state,
            groupId = groupId,
            lastError = null,
        )

        // The ticker runs as a sibling coroutine so this job can return; it stops once both
        // recordings have been cleared.
        manager.scope.launch { manager.tickElapsed() }
    }
}
