/*
 * A reducer that takes a RecordingUiState and returns a copy with lastError, lastCompletedFileName
 * and lastCompletedHash set after a recording ends. Kind 0 reads the file name from an
 * AudioSessionManager and the hash from a Ref holder. Any other kind reads them from a
 * RecordingSessionManager's current segment.
 */
package app.recording;

import java.io.Serializable;

/**
 * Copies a {@link RecordingUiState} with the last completed file name, hash and error; {@code kind} selects
 * which source object supplies them.
 */
public final class RecordingResultReducer implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final boolean flag;
    /**
     * An AudioSessionManager for kind 0, otherwise a RecordingSessionManager.
     */
    public final Object source;
    public final Serializable hash;

    public RecordingResultReducer(boolean flag, Object source, Serializable hash, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.source = source;
        this.hash = hash;
    }

    @Override
    public final Object invoke(Object input) {
        String error;
        switch (this.kind) {
            case 0:
                AudioSessionManager audioSessionManager = (AudioSessionManager) this.source;
                kotlin.jvm.internal.Ref.ObjectRef holder = (kotlin.jvm.internal.Ref.ObjectRef) this.hash;
                // Here a false flag sets the error. Mask 255 keeps the input's first eight fields,
                // so the null and zero arguments are ignored and only error, name and hash change.
                return RecordingUiState.copy((RecordingUiState) input, null, null, null, false, null, 0L, 0, null, !this.flag ? "Audio recording failed: no usable output" : null, audioSessionManager.fileName, (String) holder.element, 255);
            default:
                RecordingSessionManager recordingSessionManager = (RecordingSessionManager) this.source;
                String hash = (String) this.hash;
                RecordingUiState recordingUiState = (RecordingUiState) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recordingUiState, "it");
                // Unlike kind 0, a true flag here is what sets the error message.
                if (this.flag) {
                    error = "Recording failed: no usable output was produced";
                } else {
                    error = null;
                }
                int segmentIndex = recordingSessionManager.segmentIndex;
                String fileName = recordingSessionManager.currentFilename;
                // The first segment reports its own hash; later segments keep the hash already shown.
                if (segmentIndex == 0) {
                    // Without a passed hash, the first segment falls back to firstSegmentHash.
                    if (hash == null) {
                        hash = recordingSessionManager.firstSegmentHash;
                    }
                } else {
                    // For example, segmentIndex 2 with a new hash passed still shows the earlier
                    // hash from the UI state.
                    hash = recordingUiState.lastCompletedHash;
                }
                return RecordingUiState.copy(recordingUiState, null, null, null, false, null, 0L, 0, null, error, fileName, hash, 255);
        }
    }
}
