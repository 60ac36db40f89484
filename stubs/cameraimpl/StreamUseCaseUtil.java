// Stands in for CameraX's androidx.camera.camera2.internal.StreamUseCaseUtil. The stand-in does not carry
// CameraX's stream use case rules: its methods throw.
package cameraimpl;

import java.util.List;

import camerabase.OptionKey;
import camerabase.OptionSet;
import camerabase.StreamSharingMode;
import interop.CaptureOptions;

public final class StreamUseCaseUtil {
    public static final OptionKey STREAM_USE_CASE_KEY = new OptionKey();

    private StreamUseCaseUtil() {
    }

    public static boolean isZslUseCase(OptionSet config, StreamSharingMode captureType) {
        throw new UnsupportedOperationException();
    }

    public static boolean isEligible(StreamSharingMode captureType, long streamUseCase, List captureTypes) {
        throw new UnsupportedOperationException();
    }

    public static CaptureOptions buildOptions(OptionSet implementationOptions, long streamUseCase) {
        throw new UnsupportedOperationException();
    }
}
