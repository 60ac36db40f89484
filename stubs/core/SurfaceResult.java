// Stands in for CameraX's androidx.camera.core.SurfaceRequest.Result (resultCode 3: surface already provided).
package core;

public class SurfaceResult {
    public int resultCode;
}
