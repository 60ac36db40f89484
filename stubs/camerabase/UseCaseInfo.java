// Stands in for CameraX's androidx.camera.core.impl.SessionConfig.
package camerabase;

public interface UseCaseInfo {
}
