// Stands in for CameraX's androidx.camera.core.impl.utils.futures.FutureCallback<SurfaceRequest.Result>
// (onSuccess, onFailure).
package platform;

public interface SurfaceCallback {
    void onSurfaceProvided(Object result);

    void onFailure(Throwable error);
}
