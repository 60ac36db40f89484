// Stands in for CameraX's androidx.camera.video.FallbackStrategy.
package video;

public final class FallbackStrategy {
    public static final FallbackStrategy NONE = new FallbackStrategy();

    private FallbackStrategy() {
    }
}
