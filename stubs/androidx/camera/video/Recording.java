// Stand-in for CameraX's androidx.camera.video.Recording: CameraX can't run here (no camera, no video encoder on this host).
package androidx.camera.video;

import android.net.Uri;
import android.os.SystemClock;
import androidx.core.util.Consumer;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.time.Instant;
import java.util.concurrent.Executor;

/**
 * A running recording. In place of encoded video it writes one chunk of bytes when it starts and
 * one more for each whole second (SystemClock.elapsedRealtime) it has run when it is closed; each
 * chunk begins with the time it is written, as a sensor's bytes differ from one recording to the next. Then,
 * or at once if the output can't be made, it sends VideoRecordEvent.Finalize: ERROR_UNKNOWN with
 * Uri.EMPTY if the output can't be made, ERROR_UNKNOWN with the output's Uri if writing it fails.
 */
public final class Recording implements AutoCloseable {

    /** Size of the chunk written at start and for each second. */
    static final int CHUNK_SIZE = 4096;

    private static final byte[] CHUNK = new byte[CHUNK_SIZE];

    static {
        for (int i = 0; i < CHUNK_SIZE; i++) {
            CHUNK[i] = (byte) i;
        }
    }

    private final Executor listenerExecutor;
    private final Consumer<VideoRecordEvent> listener;
    private final long startMillis;
    private Uri outputUri = Uri.EMPTY;
    /** Null once the recording has ended. */
    private OutputStream outputStream;

    Recording(OutputOptions outputOptions, Executor listenerExecutor, Consumer<VideoRecordEvent> listener) {
        this.listenerExecutor = listenerExecutor;
        this.listener = listener;
        startMillis = SystemClock.elapsedRealtime();
        try {
            Uri createdUri = outputOptions.createOutput();
            outputStream = outputOptions.openOutputStream(createdUri);
            outputUri = createdUri;
            outputStream.write(chunk());
        } catch (IOException e) {
            end(VideoRecordEvent.Finalize.ERROR_UNKNOWN);
        }
    }

    /** The chunk, its first twelve bytes the wall-clock time (seconds, nanoseconds) now. */
    private static byte[] chunk() {
        byte[] chunk = CHUNK.clone();
        Instant now = Instant.now();
        ByteBuffer.wrap(chunk).putLong(now.getEpochSecond()).putInt(now.getNano());
        return chunk;
    }

    /** Stops the recording. Only the first call (or none, if it ended at start) does anything. */
    @Override
    public synchronized void close() {
        if (outputStream == null) {
            return;
        }
        int error = VideoRecordEvent.Finalize.ERROR_NONE;
        try {
            long seconds = (SystemClock.elapsedRealtime() - startMillis) / 1000;
            for (long i = 0; i < seconds; i++) {
                outputStream.write(chunk());
            }
        } catch (IOException e) {
            error = VideoRecordEvent.Finalize.ERROR_UNKNOWN;
        }
        end(error);
    }

    /** Closes the output, if open, and sends Finalize. */
    private void end(int error) {
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException e) {
                error = VideoRecordEvent.Finalize.ERROR_UNKNOWN;
            }
            outputStream = null;
        }
        VideoRecordEvent.Finalize finalize = new VideoRecordEvent.Finalize(new OutputResults(outputUri), error);
        listenerExecutor.execute(() -> listener.accept(finalize));
    }
}
