/*
 * Collects the settings StateFlow as Compose state, so each stored change recomposes the screen,
 * and shows four labelled switch rows under a back top bar. Each row's control is a
 * ToggleRowContent built from the current settings, a coroutine scope and the repository, told
 * apart by an index from 0 to 3.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.evidence.BackTopBarContent
import app.evidence.ToggleRowContent
import app.settings.SettingsRepository

/**
 * The settings screen ("Settings", back arrow): one switch each for audio, the mirrored front
 * preview and the two developer options. A switch stores its value at once (ToggleChangeHandler).
 */
@Composable
fun SettingsScreen(settingsRepository: SettingsRepository, onBack: () -> Unit) {
    val settings = settingsRepository.settings.collectAsState().value
    // The scope belongs to this screen's composition and is cancelled when the screen leaves it;
    // each row's ToggleRowContent is given this scope.
    val scope = rememberCoroutineScope()
    Scaffold(topBar = { BackTopBarContent(onBack, 1).invoke(currentComposer, 0) }) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            labelledRow("Record audio", rememberComposableLambda(-1101, true, ToggleRowContent(settings, scope, settingsRepository, 0)))
            labelledRow("Mirror front camera preview", rememberComposableLambda(-1102, true, ToggleRowContent(settings, scope, settingsRepository, 1)))
            labelledRow("Developer option", rememberComposableLambda(-1103, true, ToggleRowContent(settings, scope, settingsRepository, 2)))
            labelledRow("Developer feature", rememberComposableLambda(-1104, true, ToggleRowContent(settings, scope, settingsRepository, 3)))
        }
    }
}
