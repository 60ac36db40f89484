// Stand-in for CameraX's androidx.camera.video.PendingRecording: CameraX can't run here (no camera, no video encoder on this host).
package androidx.camera.video;

import androidx.core.util.Consumer;
import java.util.concurrent.Executor;

/** A recording prepared by a Recorder, not yet started. */
public final class PendingRecording {

    private final OutputOptions outputOptions;

    PendingRecording(OutputOptions outputOptions) {
        this.outputOptions = outputOptions;
    }

    /** Asks for sound too. This stand-in records no sound: the bytes written are the same either way. */
    public PendingRecording withAudioEnabled() {
        return this;
    }

    /**
     * Starts writing to the output. Events, the last being VideoRecordEvent.Finalize, go to
     * listener on listenerExecutor.
     */
    public Recording start(Executor listenerExecutor, Consumer<VideoRecordEvent> listener) {
        return new Recording(outputOptions, listenerExecutor, listener);
    }
}
