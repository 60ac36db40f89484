// Stands in for CameraX's androidx.camera.camera2.internal.DisplayInfoManager (its preview size); the stand-in
// has no display metrics, so its size methods throw.
package cameraimpl;

import android.util.Size;

public class ResolutionState {
    public Size size;

    public Size calculateSize() {
        throw new UnsupportedOperationException();
    }

    public Size getPreviewSize() {
        throw new UnsupportedOperationException();
    }
}
