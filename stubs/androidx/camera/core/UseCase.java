// Stand-in for CameraX's androidx.camera.core.UseCase: CameraX can't run here (no camera, no video encoder on this host).
package androidx.camera.core;

/** Base of what can be bound to a camera (Preview, VideoCapture). */
public abstract class UseCase {
}
