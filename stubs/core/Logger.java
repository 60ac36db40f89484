// Stands in for CameraX's androidx.camera.core.Logger (d, w) and camera2's CameraQuirks.get (quirksOf: the
// stand-in loads no camera quirk).
package core;

import android.util.Log;

import java.util.ArrayList;

import compat.CharacteristicsSource;
import quirks.Quirks;

public final class Logger {
    private Logger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static Quirks quirksOf(CharacteristicsSource characteristics) {
        return new Quirks(new ArrayList());
    }
}
