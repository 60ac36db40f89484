// Stands in for CameraX's androidx.camera.camera2.internal.compat.CameraManagerCompat.
package compat;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.Handler;

public final class CameraManagerWrapper {
    public final CameraManager cameraManager;
    public final Handler handler;

    private CameraManagerWrapper(CameraManager cameraManager, Handler handler) {
        this.cameraManager = cameraManager;
        this.handler = handler;
    }

    public static CameraManagerWrapper from(Context context, Handler handler) {
        return new CameraManagerWrapper((CameraManager) context.getSystemService(Context.CAMERA_SERVICE), handler);
    }
}
