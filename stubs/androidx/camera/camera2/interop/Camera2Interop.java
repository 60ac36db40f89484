// Stand-in for CameraX's androidx.camera.camera2.interop.Camera2Interop: CameraX can't run here (no camera, no video encoder on this host).
package androidx.camera.camera2.interop;

import android.hardware.camera2.CaptureRequest;
import androidx.camera.core.ExtendableBuilder;
import java.util.LinkedHashMap;
import java.util.Map;

/** Camera2 settings for CameraX use cases. */
@ExperimentalCamera2Interop
public final class Camera2Interop {

    private Camera2Interop() {
    }

    /** Adds camera2 capture request options to a use case builder. */
    public static final class Extender<T> {

        private final Map<CaptureRequest.Key<?>, Object> captureRequestOptions = new LinkedHashMap<>();

        public Extender(ExtendableBuilder<T> baseBuilder) {
        }

        public <ValueT> Extender<T> setCaptureRequestOption(CaptureRequest.Key<ValueT> key, ValueT value) {
            captureRequestOptions.put(key, value);
            return this;
        }
    }
}
