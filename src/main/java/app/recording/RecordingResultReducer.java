package app.recording;

import java.io.Serializable;

/**
 * Copies a {@link RecordingUiState} with the last completed file name, hash and error; {@code kind} selects
 * which source object supplies them.
 */
public final class RecordingResultReducer implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final boolean flag;
    public final Object target;
    public final Serializable value;

    public RecordingResultReducer(boolean flag, Object target, Serializable value, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke(Object input) {
        String error;
        switch (this.kind) {
            case 0:
                RecordingController recordingController = (RecordingController) this.target;
                kotlin.jvm.internal.Ref.ObjectRef holder = (kotlin.jvm.internal.Ref.ObjectRef) this.value;
                // Mask 255 (bits 1 to 128) keeps state through storageStatus from the input. Bits
                // 256, 512 and 1024 are clear, so error, file name and hash take the arguments
                // given here.
                return RecordingUiState.copy((RecordingUiState) input, null, null, null, false, null, 0L, 0, null, !this.flag ? "Audio recording failed: no usable output" : null, recordingController.fileName, (String) holder.element, 255);
            default:
                RecordingSessionManager recordingSessionManager = (RecordingSessionManager) this.target;
                String hash = (String) this.value;
                RecordingUiState recordingUiState = (RecordingUiState) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recordingUiState, "it");
                if (this.flag) {
                    error = "Recording failed: no usable output was produced";
                } else {
                    error = null;
                }
                int segmentIndex = recordingSessionManager.segmentIndex;
                String fileName = recordingSessionManager.currentFilename;
                // The first segment reports its own hash; later segments keep the hash already shown.
                if (segmentIndex == 0) {
                    if (hash == null) {
                        // If the first segment has no hash of its own, the session's first-segment
                        // hash is shown instead.
                        hash = recordingSessionManager.firstSegmentHash;
                    }
                } else {
                    hash = recordingUiState.lastCompletedHash;
                }
                return RecordingUiState.copy(recordingUiState, null, null, null, false, null, 0L, 0, null, error, fileName, hash, 255);
        }
    }
}
