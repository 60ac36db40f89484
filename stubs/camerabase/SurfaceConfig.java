// Stands in for CameraX's androidx.camera.core.impl.SurfaceConfig.
package camerabase;

import android.util.Size;

public final class SurfaceConfig {
    public SurfaceKey configSize;
    public long streamUseCase;

    /** SurfaceConfig.transformSurfaceConfig; the stand-in does not carry CameraX's size classification. */
    public static SurfaceConfig create(int cameraMode, int format, Size size, ResolvedSizes surfaceSizes) {
        throw new UnsupportedOperationException();
    }
}
