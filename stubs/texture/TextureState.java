// Stands in for CameraX view's androidx.camera.view.TextureViewImplementation (mDetachedSurfaceTexture).
package texture;

import android.graphics.SurfaceTexture;

public class TextureState {
    public SurfaceTexture pendingRelease;
}
