// Stands in for CameraX's DynamicRangeResolver.Api33Impl (getRecommended10BitDynamicRange); the stand-in
// does not read camera profiles, so it throws.
package cameraimpl;

import compat.CharacteristicsSource;
import core.CodecKey;

public final class HdrSupport {
    private HdrSupport() {
    }

    public static CodecKey recommendedTenBitRange(CharacteristicsSource characteristics) {
        throw new UnsupportedOperationException();
    }
}
