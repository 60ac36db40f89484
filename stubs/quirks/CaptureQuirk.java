// Stands in for CameraX's camera2 ExtraSupportedOutputSizeQuirk.
package quirks;

public class CaptureQuirk {
}
