// Stands in for CameraX's androidx.camera.video.internal.compat.quirk.ProfileResolutionQuirk.
package quirks;

import java.util.Collection;

public interface CameraInfoEntry {
    Collection getSupportedValues();
}
