package app.ui.navigation

import androidx.lifecycle.ViewModel
import app.camera.CameraController
import app.recording.RecordingSessionManager
import app.settings.SettingsRepository
import com.valrobex.cam.database.SessionDao

/** What the screens show and act on: the one-camera recording, the settings and the stored sessions. */
class RecordingViewModel(
    val cameraController: CameraController,
    @JvmField val recordingSessionManager: RecordingSessionManager,
    @JvmField val settingsRepository: SettingsRepository,
    val sessionDao: SessionDao,
) : ViewModel()
