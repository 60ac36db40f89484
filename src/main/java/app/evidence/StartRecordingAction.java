/*
 * Record-button click handler. Each invoke reads the current RecordingUiState. For RECORDING or
 * PAUSED_IF_SUPPORTED it calls stopRecording on the view model's session manager. For any other
 * state it builds a start intent for RecordingForegroundService and starts it as a foreground
 * service.
 */
package app.evidence;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.State;

import com.valrobex.cam.evidence.CameraFacing;
import com.valrobex.cam.service.RecordingForegroundService;

import app.recording.RecordingState;
import app.recording.RecordingUiState;
import app.ui.navigation.RecordingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Starts the recording service, or stops an ongoing (or paused) recording.
public final class StartRecordingAction implements Function0 {

    public final RecordingViewModel viewModel;

    public final Context context;

    public final State uiState;

    public StartRecordingAction(RecordingViewModel recordingViewModel, Context context, State uiState) {
        this.viewModel = recordingViewModel;
        this.context = context;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke() {
        RecordingState recordingState = ((RecordingUiState) this.uiState.getValue()).state;
        Intrinsics.checkNotNullParameter(recordingState, "state");
        // Only these two states count as active. For example, RECORDING leads to the stop branch,
        // and every other RecordingState value leads to a start.
        if (recordingState != RecordingState.RECORDING && recordingState != RecordingState.PAUSED_IF_SUPPORTED) {
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "context");
            // Facing is read from the settings repository at click time, so a settings change
            // applies to the next start without rebuilding this action.
            CameraFacing cameraFacing = this.viewModel.settingsRepository.settings.getValue().cameraFacing;
            Intrinsics.checkNotNullParameter(cameraFacing, "facing");
            // The extra carries the enum constant's name(), so renaming a CameraFacing constant
            // changes the string sent to the service.
            Intent intent = new Intent(context, RecordingForegroundService.class).setAction("com.valrobex.cam.action.START_RECORDING").putExtra("camera_facing", cameraFacing.name());
            Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
            context.startForegroundService(intent);
        } else {
            this.viewModel.recordingSessionManager.stopRecording();
        }
        return Unit.INSTANCE;
    }
}
