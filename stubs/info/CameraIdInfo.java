// Stands in for library classes R8 merged under this name, the role chosen by kind (kind 2: CameraX's
// camera2 ExcludedSupportedSizesContainer).
package info;

public class CameraIdInfo {
    public final String cameraId;
    public final int kind;

    public CameraIdInfo(String cameraId, int kind) {
        this.cameraId = cameraId;
        this.kind = kind;
    }
}
