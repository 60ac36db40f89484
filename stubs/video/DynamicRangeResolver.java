// Stands in for CameraX's androidx.camera.camera2.internal.DynamicRangeResolver. The stand-in does not carry
// CameraX's dynamic range rules: its static methods throw.
package video;

import java.util.Set;

import compat.CharacteristicsSource;
import core.CodecKey;
import holders.ResolverConfig;

public final class DynamicRangeResolver {
    public ResolverConfig constraintsConfig;
    public CharacteristicsSource characteristics;

    public static void constrain(Set candidates, CodecKey range, ResolverConfig config) {
        throw new UnsupportedOperationException();
    }

    public static CodecKey findMatch(CodecKey requested, Set ranges, Set candidates) {
        throw new UnsupportedOperationException();
    }

    public static boolean canFallBackTo(CodecKey requested, CodecKey fallback, Set candidates) {
        throw new UnsupportedOperationException();
    }

    public static boolean isCompatible(CodecKey requested, CodecKey candidate) {
        throw new UnsupportedOperationException();
    }
}
