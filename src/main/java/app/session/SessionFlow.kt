/**
 * The recording screen. Its lambdas, as the Compose compiler lowered them, are the classes in
 * app.evidence (ComposableSingletons, StartRecordingAction, PermissionLauncherAction, the content
 * lambdas); each runs here with the current composer.
 */
@file:JvmName("SessionFlow")

package app.session

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import app.evidence.AvStatusContent
import app.evidence.ComposableSingletons
import app.evidence.PermissionLauncherAction
import app.evidence.RecordButtonContent
import app.evidence.RecordingTimerContent
import app.evidence.StartRecordingAction
import app.recording.RecordingState
import app.ui.requiredPermissions
import app.ui.navigation.RecordingViewModel
import com.valrobex.cam.evidence.CameraFacing
import kotlinx.coroutines.launch

/** The recording screen: the session's status, the timer, the controls and, while permissions are missing, a button that asks for them. */
@Composable
fun recordingControls(viewModel: RecordingViewModel, onSessionsClick: () -> Unit, onSettingsClick: () -> Unit) {
    val uiState = viewModel.recordingSessionManager.uiState.collectAsState()
    val settings = viewModel.settingsRepository.settings.collectAsState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var permissionsGranted by remember { mutableStateOf(permissionsGranted(context, settings.value.permissionScope)) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        permissionsGranted = permissionsGranted(context, settings.value.permissionScope)
    }
    val current = uiState.value
    val recording = current.state == RecordingState.RECORDING || current.state == RecordingState.PAUSED_IF_SUPPORTED
    // Until a recording runs, the camera and audio shown are the ones a recording will start with.
    val facing = if (recording) current.cameraFacing else settings.value.cameraFacing
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        sessionStatus(
            current.state,
            facing,
            if (recording) current.audioEnabled else settings.value.audioEnabled,
            current.sessionId ?: "No session",
            if (settings.value.scopedStorage) "app folder" else "MediaStore",
            Modifier.fillMaxWidth(),
        )
        elapsedTime(current.elapsedMs, current.segmentIndex, Modifier)
        controlsBar(
            recording,
            permissionsGranted,
            remember(viewModel, context, uiState) { StartRecordingAction(viewModel, context, uiState) }.asAction(),
            {
                val next = if (settings.value.cameraFacing == CameraFacing.FRONT) CameraFacing.REAR else CameraFacing.FRONT
                scope.launch { viewModel.settingsRepository.update { it.copy(cameraFacing = next) } }
                viewModel.recordingSessionManager.switchCamera(next)
            },
            onSessionsClick,
            onSettingsClick,
            Modifier.fillMaxWidth(),
        )
        if (!permissionsGranted) {
            Button(onClick = remember(launcher, settings) { PermissionLauncherAction(launcher, settings) }.asAction()) {
                ComposableSingletons.grantPermissionsLabel.invoke(this, currentComposer, 0)
            }
        }
    }
}

/** The record (or stop) button, the switch-camera and settings buttons, and the way to the stored sessions. */
@Composable
fun controlsBar(
    recording: Boolean,
    enabled: Boolean,
    onRecordClick: () -> Unit,
    onSwitchCameraClick: () -> Unit,
    onSessionsClick: () -> Unit,
    onSettingsClick: () -> Unit,
    modifier: Modifier,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onSwitchCameraClick) { ComposableSingletons.switchCameraIcon.invoke(currentComposer, 0) }
            Button(onClick = onRecordClick, enabled = enabled) {
                RecordButtonContent(recording).invoke(this, currentComposer, 0)
            }
            IconButton(onClick = onSettingsClick) { ComposableSingletons.settingsIcon.invoke(currentComposer, 0) }
        }
        Button(onClick = onSessionsClick, modifier = Modifier.fillMaxWidth()) {
            ComposableSingletons.recordingSessionsLabel.invoke(this, currentComposer, 0)
        }
    }
}

/** The session's state, and its camera, id, audio and storage in one row. */
@Composable
fun sessionStatus(
    state: RecordingState,
    cameraFacing: CameraFacing,
    audioEnabled: Boolean,
    sessionId: String,
    storagePath: String,
    modifier: Modifier,
) {
    Surface(modifier = modifier, tonalElevation = 2.dp, shape = MaterialTheme.shapes.medium) {
        Column {
            Text(
                "State: ${state.name}",
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                style = MaterialTheme.typography.titleMedium,
            )
            AvStatusContent(cameraFacing, sessionId, audioEnabled, storagePath).invoke(currentComposer, 0)
        }
    }
}

/** The elapsed time and, past the first segment, the segment number. */
@Composable
fun elapsedTime(elapsedMillis: Long, segmentIndex: Int, modifier: Modifier) {
    Surface(modifier = modifier, tonalElevation = 2.dp, shape = MaterialTheme.shapes.small) {
        RecordingTimerContent(elapsedMillis, segmentIndex).invoke(currentComposer, 0)
    }
}

/** Recording needs camera and microphone; notifications are asked for too, but a foreground service runs without them. */
private fun permissionsGranted(context: Context, permissionScope: Int): Boolean =
    requiredPermissions(permissionScope).filter { it != Manifest.permission.POST_NOTIFICATIONS }
        .all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

/** A lowered onClick lambda (a Function0) as the click handler type. */
@Suppress("UNCHECKED_CAST")
private fun Function0<*>.asAction(): () -> Unit = this as () -> Unit
