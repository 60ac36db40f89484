// Stand-in for CameraX's androidx.camera.video.MediaStoreOutputOptions: CameraX can't run here (no camera, no video encoder on this host).
package androidx.camera.video;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;

/** A recording to a new MediaStore row, inserted with the given values into the given collection. */
public final class MediaStoreOutputOptions extends OutputOptions {

    private final ContentResolver contentResolver;
    private final Uri collectionUri;
    private final ContentValues contentValues;

    private MediaStoreOutputOptions(ContentResolver contentResolver, Uri collectionUri, ContentValues contentValues) {
        this.contentResolver = contentResolver;
        this.collectionUri = collectionUri;
        this.contentValues = contentValues;
    }

    /** As CameraX, a ContentResolver failure (RuntimeException included) is an output that can't be made. */
    @Override
    Uri createOutput() throws IOException {
        Uri outputUri;
        try {
            outputUri = contentResolver.insert(collectionUri, contentValues);
        } catch (RuntimeException e) {
            throw new IOException("Unable to create MediaStore entry in " + collectionUri, e);
        }
        if (outputUri == null) {
            throw new IOException("Unable to create MediaStore entry in " + collectionUri);
        }
        return outputUri;
    }

    @Override
    OutputStream openOutputStream(Uri outputUri) throws IOException {
        OutputStream outputStream;
        try {
            outputStream = contentResolver.openOutputStream(outputUri);
        } catch (RuntimeException e) {
            throw new IOException("Unable to open " + outputUri, e);
        }
        if (outputStream == null) {
            throw new FileNotFoundException("Unable to open " + outputUri);
        }
        return outputStream;
    }

    /** Builds the options for a MediaStore collection. */
    public static final class Builder {

        private final ContentResolver contentResolver;
        private final Uri collectionUri;
        private ContentValues contentValues = new ContentValues();

        public Builder(ContentResolver contentResolver, Uri collectionUri) {
            this.contentResolver = contentResolver;
            this.collectionUri = collectionUri;
        }

        public Builder setContentValues(ContentValues contentValues) {
            this.contentValues = contentValues;
            return this;
        }

        public MediaStoreOutputOptions build() {
            return new MediaStoreOutputOptions(contentResolver, collectionUri, contentValues);
        }
    }
}
