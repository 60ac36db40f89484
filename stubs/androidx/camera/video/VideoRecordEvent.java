// Stand-in for CameraX's androidx.camera.video.VideoRecordEvent: CameraX can't run here (no camera, no video encoder on this host).
package androidx.camera.video;

/** An event of a running recording. This stand-in sends only Finalize. */
public abstract class VideoRecordEvent {

    VideoRecordEvent() {
    }

    /** The last event of a recording, sent when it has ended, with or without an error. */
    public static final class Finalize extends VideoRecordEvent {

        /** The recording ended without error. */
        public static final int ERROR_NONE = 0;
        /** The output could not be made or written; see OutputResults for what was made. */
        public static final int ERROR_UNKNOWN = 1;

        private final OutputResults outputResults;
        private final int error;

        Finalize(OutputResults outputResults, int error) {
            this.outputResults = outputResults;
            this.error = error;
        }

        public OutputResults getOutputResults() {
            return outputResults;
        }

        public int getError() {
            return error;
        }
    }
}
