// Stand-in for CameraX's androidx.camera.video.OutputResults: CameraX can't run here (no camera, no video encoder on this host).
package androidx.camera.video;

import android.net.Uri;

/** Where a finished recording went. */
public final class OutputResults {

    private final Uri outputUri;

    OutputResults(Uri outputUri) {
        this.outputUri = outputUri;
    }

    /** The file's or MediaStore row's Uri; Uri.EMPTY when no output could be made. */
    public Uri getOutputUri() {
        return outputUri;
    }
}
