// Stand-in for CameraX's androidx.camera.video.QualitySelector: CameraX can't run here (no camera, no video encoder on this host).
package androidx.camera.video;

/** The quality a Recorder records in. */
public final class QualitySelector {

    private final Quality quality;
    private final FallbackStrategy fallbackStrategy;

    private QualitySelector(Quality quality, FallbackStrategy fallbackStrategy) {
        this.quality = quality;
        this.fallbackStrategy = fallbackStrategy;
    }

    public static QualitySelector from(Quality quality, FallbackStrategy fallbackStrategy) {
        return new QualitySelector(quality, fallbackStrategy);
    }
}
