package app.recording;

import O.c0_2;

/**
 * Passes each event to onSegmentResult. Kind 0 passes true, and any other kind passes false, so
 * one class serves both callbacks.
 */
public final class RecordingCompletionListener implements Q1.a_2 {
    public final int kind;
    public final DualCameraSessionManager viewModel;

    public RecordingCompletionListener(DualCameraSessionManager viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        int i = this.kind;
        final c0_2 event = (c0_2) value;
        switch (i) {
            case 0:
                A3.j_2.c(event);
                DualCameraSessionManager.onSegmentResult(this.viewModel, true, event);
                return;
            default:
                A3.j_2.c(event);
                DualCameraSessionManager.onSegmentResult(this.viewModel, false, event);
                return;
        }
    }
}
