// Stands in for CameraX's androidx.camera.camera2.internal.compat.params.DynamicRangesCompat.
package holders;

import constraints.ConstraintSet;

public class ResolverConfig {
    public ConstraintSet constraints;
}
