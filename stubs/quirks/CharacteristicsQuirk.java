// Stands in for a CameraX camera2 camera quirk (AspectRatioLegacyApi21Quirk).
package quirks;

public class CharacteristicsQuirk {
}
