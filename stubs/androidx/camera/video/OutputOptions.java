// Stand-in for CameraX's androidx.camera.video.OutputOptions: CameraX can't run here (no camera, no video encoder on this host).
package androidx.camera.video;

import android.net.Uri;
import java.io.IOException;
import java.io.OutputStream;

/** Where a recording goes. */
public abstract class OutputOptions {

    OutputOptions() {
    }

    /** Creates the output if it has to be created first, and returns its Uri. */
    abstract Uri createOutput() throws IOException;

    /** Opens the output created at outputUri for writing. */
    abstract OutputStream openOutputStream(Uri outputUri) throws IOException;
}
