// Stands in for CameraX's camera2 ExtraCroppingQuirk (getVerifiedResolution); the stand-in does not carry the
// device list, so it throws.
package quirks;

import android.util.Size;

public final class SizeOverrides {
    private SizeOverrides() {
    }

    public static Size getOverrideSize(int configType) {
        throw new UnsupportedOperationException();
    }
}
