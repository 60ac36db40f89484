// Stand-in for CameraX's androidx.camera.video.FileOutputOptions: CameraX can't run here (no camera, no video encoder on this host).
package androidx.camera.video;

import android.net.Uri;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** A recording to a file. */
public final class FileOutputOptions extends OutputOptions {

    private final File file;

    private FileOutputOptions(File file) {
        this.file = file;
    }

    @Override
    Uri createOutput() {
        return Uri.fromFile(file);
    }

    @Override
    OutputStream openOutputStream(Uri outputUri) throws IOException {
        return new FileOutputStream(file);
    }

    /** Builds the options for a file. */
    public static final class Builder {

        private final File file;

        public Builder(File file) {
            this.file = file;
        }

        public FileOutputOptions build() {
            return new FileOutputOptions(file);
        }
    }
}
