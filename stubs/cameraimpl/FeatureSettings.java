// Stands in for CameraX's SupportedSurfaceCombination.FeatureSettings.
package cameraimpl;

public final class FeatureSettings {
    public final int cameraMode;
    public final int maxBitDepth;

    public FeatureSettings(int cameraMode, int maxBitDepth) {
        this.cameraMode = cameraMode;
        this.maxBitDepth = maxBitDepth;
    }
}
