// Stands in for CameraX's DynamicRangesCompat.DynamicRangeProfilesCompatImpl (getSupportedDynamicRanges).
package constraints;

import java.util.Set;

public interface ConstraintSet {
    Set getSupportedRanges();
}
