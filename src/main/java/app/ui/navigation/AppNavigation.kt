package app.ui.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import app.session.recordingControls
import app.ui.SessionsScreen
import app.ui.SettingsScreen

/** The app's three screens. */
enum class Screen { RECORDING, SETTINGS, SESSIONS }

/** Shows the recording screen, or the settings or sessions screen it leads to; back (arrow or system) returns to it. */
@Composable
fun AppNavigation(viewModel: RecordingViewModel) {
    var screen by rememberSaveable { mutableStateOf(Screen.RECORDING) }
    val toRecording = { screen = Screen.RECORDING }
    BackHandler(enabled = screen != Screen.RECORDING, onBack = toRecording)
    when (screen) {
        Screen.RECORDING -> recordingControls(
            viewModel,
            onSessionsClick = { screen = Screen.SESSIONS },
            onSettingsClick = { screen = Screen.SETTINGS },
        )
        Screen.SETTINGS -> SettingsScreen(viewModel.settingsRepository, toRecording)
        Screen.SESSIONS -> SessionsScreen(viewModel.sessionDao, toRecording)
    }
}
