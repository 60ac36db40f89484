// Stand-in for CameraX's androidx.camera.video.FallbackStrategy: CameraX can't run here (no camera, no video encoder on this host).
package androidx.camera.video;

/** The quality to take when the one asked for is not supported. */
public final class FallbackStrategy {

    private final Quality quality;

    private FallbackStrategy(Quality quality) {
        this.quality = quality;
    }

    /** The nearest quality below quality, or else the nearest above it. */
    public static FallbackStrategy lowerQualityOrHigherThan(Quality quality) {
        return new FallbackStrategy(quality);
    }
}
