// Stand-in for CameraX's androidx.camera.core.Camera: CameraX can't run here (no camera, no video encoder on this host).
package androidx.camera.core;

/** A camera that use cases were bound to; returned by ProcessCameraProvider.bindToLifecycle. */
public interface Camera {
}
