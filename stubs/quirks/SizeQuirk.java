// Stands in for CameraX's camera2 ExcludedSupportedSizesQuirk (its device checks); the stand-in does not carry
// the device lists, so the checks throw.
package quirks;

public class SizeQuirk {
    public static boolean isFirstDeviceGroup() {
        throw new UnsupportedOperationException();
    }

    public static boolean isSecondDeviceGroup() {
        throw new UnsupportedOperationException();
    }
}
