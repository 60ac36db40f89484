// Stands in for CameraX's androidx.camera.core.impl.SurfaceConfig.ConfigSize.
package camerabase;

public interface SurfaceKey {
}
