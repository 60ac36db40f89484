// Stands in for a CameraX camera2 capture callback (the type R8 narrowed setSingleRepeatingRequest's callback to).
package cameraimpl;

import android.hardware.camera2.CameraCaptureSession;

public abstract class CaptureRequestBuilder extends CameraCaptureSession.CaptureCallback {
}
