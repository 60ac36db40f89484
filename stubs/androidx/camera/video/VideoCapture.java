// Stand-in for CameraX's androidx.camera.video.VideoCapture: CameraX can't run here (no camera, no video encoder on this host).
package androidx.camera.video;

import androidx.camera.core.ExtendableBuilder;
import androidx.camera.core.UseCase;

/** The video use case; its output (a Recorder) makes the recordings. */
public final class VideoCapture<T> extends UseCase {

    private final T output;

    private VideoCapture(T output) {
        this.output = output;
    }

    public T getOutput() {
        return output;
    }

    /** Builds a VideoCapture around a video output. */
    public static final class Builder<T> implements ExtendableBuilder<VideoCapture<T>> {

        private final T videoOutput;

        public Builder(T videoOutput) {
            this.videoOutput = videoOutput;
        }

        @Override
        public VideoCapture<T> build() {
            return new VideoCapture<>(videoOutput);
        }
    }
}
