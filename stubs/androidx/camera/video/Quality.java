// Stand-in for CameraX's androidx.camera.video.Quality: CameraX can't run here (no camera, no video encoder on this host).
package androidx.camera.video;

/** A video quality that a QualitySelector asks for. */
public final class Quality {

    public static final Quality SD = new Quality();
    public static final Quality HD = new Quality();
    public static final Quality FHD = new Quality();
    public static final Quality UHD = new Quality();
    public static final Quality LOWEST = new Quality();
    public static final Quality HIGHEST = new Quality();

    private Quality() {
    }
}
