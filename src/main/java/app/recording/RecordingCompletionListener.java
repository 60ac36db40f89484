package app.recording;

import androidx.camera.video.VideoRecordEvent;
import androidx.core.util.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes each event to onSegmentResult. Kind 0 passes true, and any other kind passes false, so
 * one class serves both callbacks.
 */
public final class RecordingCompletionListener implements Consumer {
    public final int kind;
    public final DualCameraSessionManager viewModel;

    public RecordingCompletionListener(DualCameraSessionManager viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        int i = this.kind;
        final VideoRecordEvent event = (VideoRecordEvent) value;
        switch (i) {
            case 0:
                Intrinsics.checkNotNull(event);
                this.viewModel.onRecordEvent(true, event);
                return;
            default:
                Intrinsics.checkNotNull(event);
                this.viewModel.onRecordEvent(false, event);
                return;
        }
    }
}
