// Stands in for a CameraX camera2 aspect-ratio quirk (Nexus4AndroidLTargetAspectRatioQuirk).
package quirks;

public class ZoomQuirk {
}
