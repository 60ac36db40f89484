// Stand-in for CameraX's androidx.camera.core.Preview: CameraX can't run here (no camera, no video encoder on this host).
package androidx.camera.core;

/** The viewfinder use case. */
public final class Preview extends UseCase {

    private Preview() {
    }

    /** Builds a Preview. */
    public static final class Builder {

        public Preview build() {
            return new Preview();
        }
    }
}
