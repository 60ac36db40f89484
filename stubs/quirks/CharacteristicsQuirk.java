// Stands in for a CameraX camera2 camera quirk (guessed: AspectRatioLegacyApi21Quirk).
package quirks;

public class CharacteristicsQuirk {
}
