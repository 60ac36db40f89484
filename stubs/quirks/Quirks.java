// Stands in for CameraX's androidx.camera.core.impl.Quirks; registry stands for DeviceQuirks' set, which holds no
// quirk here (the stand-in loads none).
package quirks;

import java.util.ArrayList;
import java.util.List;

public class Quirks {
    public static final Quirks registry = new Quirks(new ArrayList());

    private final List quirks;

    public Quirks(List quirks) {
        this.quirks = quirks;
    }

    /** The quirk of exactly this class, or null. */
    public Object get(Class quirkClass) {
        for (Object quirk : quirks) {
            if (quirk.getClass() == quirkClass) {
                return quirk;
            }
        }
        return null;
    }
}
