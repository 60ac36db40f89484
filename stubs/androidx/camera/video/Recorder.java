// Stand-in for CameraX's androidx.camera.video.Recorder: CameraX can't run here (no camera, no video encoder on this host).
package androidx.camera.video;

import android.content.Context;

/** The output of a VideoCapture: prepares recordings to a file or to a MediaStore row. */
public final class Recorder {

    private final QualitySelector qualitySelector;

    private Recorder(QualitySelector qualitySelector) {
        this.qualitySelector = qualitySelector;
    }

    public PendingRecording prepareRecording(Context context, FileOutputOptions fileOutputOptions) {
        return new PendingRecording(fileOutputOptions);
    }

    public PendingRecording prepareRecording(Context context, MediaStoreOutputOptions mediaStoreOutputOptions) {
        return new PendingRecording(mediaStoreOutputOptions);
    }

    /** Builds a Recorder. */
    public static final class Builder {

        private QualitySelector qualitySelector;

        public Builder setQualitySelector(QualitySelector qualitySelector) {
            this.qualitySelector = qualitySelector;
            return this;
        }

        public Recorder build() {
            return new Recorder(qualitySelector);
        }
    }
}
