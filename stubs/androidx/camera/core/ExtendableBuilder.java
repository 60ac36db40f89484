// Stand-in for CameraX's androidx.camera.core.ExtendableBuilder: CameraX can't run here (no camera, no video encoder on this host).
package androidx.camera.core;

/** A use case builder that Camera2Interop.Extender can add capture request options to. */
public interface ExtendableBuilder<T> {

    T build();
}
