// Stands in for CameraX's androidx.camera.core.impl.utils.MainThreadAsyncHandler.
package internal;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandler {
    private MainThreadHandler() {
    }

    public static Handler get() {
        // Each call builds a new, non-async Handler here, unlike CameraX, which caches one async
        // main-thread Handler.
        return new Handler(Looper.getMainLooper());
    }
}
