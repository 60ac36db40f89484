/**
 * The app's recording screen state as CameraCaptureCoroutine.kt case 2 names it. It is
 * app.recording.RecordingUiState: the same eleven fields in the same order and the same static
 * copy(source, ..., mask), where a set mask bit keeps the source's field (1 state, 2 sessionId,
 * 4 cameraFacing, 8 audioEnabled, 16 storageProfile, 32 elapsedMs, 64 segmentIndex,
 * 128 storageStatus, 256 lastError, 512 lastCompletedFileName, 1024 lastCompletedHash) and a clear
 * bit takes the argument.
 */
package cameraui

import com.valrobex.cam.evidence.CameraFacing

class CameraUiState(
    @JvmField val state: Any?,
    @JvmField val sessionId: String?,
    @JvmField val cameraFacing: CameraFacing,
    @JvmField val audioEnabled: Boolean,
    @JvmField val storageProfile: Any,
    @JvmField val elapsedMs: Long,
    @JvmField val segmentIndex: Int,
    @JvmField val storageStatus: Any?,
    @JvmField val lastError: String?,
    @JvmField val lastCompletedFileName: String?,
    @JvmField val lastCompletedHash: String?,
) {
    companion object {
        @JvmStatic
        fun copy(
            source: CameraUiState,
            state: Any?,
            sessionId: String?,
            cameraFacing: CameraFacing?,
            audioEnabled: Boolean,
            storageProfile: Any?,
            elapsedMs: Long,
            segmentIndex: Int,
            storageStatus: Any?,
            lastError: String?,
            lastCompletedFileName: String?,
            lastCompletedHash: String?,
            mask: Int,
        ): CameraUiState = CameraUiState(
            if (mask and 1 != 0) source.state else state,
            if (mask and 2 != 0) source.sessionId else sessionId,
            if (mask and 4 != 0) source.cameraFacing else cameraFacing!!,
            if (mask and 8 != 0) source.audioEnabled else audioEnabled,
            if (mask and 16 != 0) source.storageProfile else storageProfile!!,
            if (mask and 32 != 0) source.elapsedMs else elapsedMs,
            if (mask and 64 != 0) source.segmentIndex else segmentIndex,
            if (mask and 128 != 0) source.storageStatus else storageStatus,
            if (mask and 256 != 0) source.lastError else lastError,
            if (mask and 512 != 0) source.lastCompletedFileName else lastCompletedFileName,
            if (mask and 1024 != 0) source.lastCompletedHash else lastCompletedHash,
        )
    }
}
