// Stand-in for CameraX's androidx.camera.core.CameraInfo: CameraX can't run here (no camera, no video encoder on this host).
package androidx.camera.core;

/** What is known of one camera that the framework's CameraManager reports. */
public interface CameraInfo {

    /** The camera's CameraCharacteristics.LENS_FACING (CameraX uses the same values). */
    int getLensFacing();
}
