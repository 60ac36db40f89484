// Stands in for CameraX's androidx.camera.camera2.internal.compat.workaround.ResolutionCorrector (its quirk).
package correction;

public class ResolutionCorrector {
    public Object quirk;
}
