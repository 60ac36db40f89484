/**
 * The app's camera screen model as CameraCaptureCoroutine.kt case 2 names it. It is
 * app.recording.RecordingSessionManager (case 2 is the idle branch of its switchCamera):
 * cameraBinder.bind = cameraController.bindCamera, settings.profile.format/level =
 * settings.mode.resolution/frameRate, settings.enabled = settings.stabilization, facing =
 * currentFacing, uiState = _uiState (updateState(null, value) is MutableStateFlow's value setter),
 * primaryOption = state. Only the members case 2 uses are declared.
 */
package cameraui

import androidx.lifecycle.LifecycleOwner
import com.valrobex.cam.evidence.CameraFacing
import continuations.ResumeHandle

interface CameraScreenModel {
    val cameraBinder: CameraBinder
    val settings: Settings
    var facing: CameraFacing
    val uiState: UiStateFlow
    val primaryOption: Any?

    interface CameraBinder {
        fun bind(
            owner: LifecycleOwner,
            facing: CameraFacing,
            format: Any?,
            level: Int,
            enabled: Boolean,
            completion: ResumeHandle,
        ): Any?
    }

    interface Settings {
        val profile: Profile
        val enabled: Boolean
    }

    interface Profile {
        val format: Any?
        val level: Int
    }

    interface UiStateFlow {
        val value: Any?

        fun updateState(expected: Any?, newState: CameraUiState): Boolean
    }
}
