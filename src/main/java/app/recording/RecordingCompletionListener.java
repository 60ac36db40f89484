package app.recording;

import androidx.camera.video.VideoRecordEvent;
import androidx.core.util.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes each event to onRecordEvent. Kind 0 passes true (the back slot), and any other kind
 * passes false, so one class serves both callbacks.
 */
public final class RecordingCompletionListener implements Consumer {
    public final int kind;
    public final DualCameraSessionManager manager;

    public RecordingCompletionListener(DualCameraSessionManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void accept(Object value) {
        final VideoRecordEvent event = (VideoRecordEvent) value;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNull(event);
                this.manager.onRecordEvent(true, event);
                return;
            default:
                Intrinsics.checkNotNull(event);
                this.manager.onRecordEvent(false, event);
                return;
        }
    }
}
