// Stands in for CameraX's CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper: it holds the caller's
// callback and executor.
package cameraimpl;

import android.hardware.camera2.CameraCaptureSession;

import executors.CallbackHandler;

public class CaptureCallbackWrapper extends CameraCaptureSession.CaptureCallback {
    public final CallbackHandler executor;
    public final CameraCaptureSession.CaptureCallback callback;

    public CaptureCallbackWrapper(CallbackHandler executor, CameraCaptureSession.CaptureCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }
}
