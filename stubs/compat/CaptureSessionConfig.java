// Stands in for CameraX's CameraCaptureSessionCompat.CameraCaptureSessionCompatParamsApi21 (its handler).
package compat;

import android.os.Handler;

public class CaptureSessionConfig {
    public Handler handler;
}
