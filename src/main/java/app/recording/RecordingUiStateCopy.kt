package app.recording

import app.storage.RecordingMode
import app.storage.StorageStatus
import com.valrobex.cam.evidence.CameraFacing

/** A copy with the named fields replaced, as Kotlin callers write it. */
fun RecordingUiState.copy(
    state: RecordingState = this.state,
    sessionId: String? = this.sessionId,
    cameraFacing: CameraFacing = this.cameraFacing,
    audioEnabled: Boolean = this.audioEnabled,
    storageProfile: RecordingMode = this.storageProfile,
    elapsedMs: Long = this.elapsedMs,
    segmentIndex: Int = this.segmentIndex,
    storageStatus: StorageStatus? = this.storageStatus,
    lastError: String? = this.lastError,
    lastCompletedFileName: String? = this.lastCompletedFileName,
    lastCompletedHash: String? = this.lastCompletedHash,
): RecordingUiState = RecordingUiState.copy(
    this, state, sessionId, cameraFacing, audioEnabled, storageProfile, elapsedMs, segmentIndex,
    storageStatus, lastError, lastCompletedFileName, lastCompletedHash, 0,
)
