package app.compose;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The material icons' cache fields (_settings, _cameraswitch, _stop, _videocam, _fiberManualRecord,
 * _mic) that R8 moved into other classes: the screens build each icon on first use and keep it here.
 */
public final class IconCache {
    public static ImageVector settings;
    public static ImageVector cameraswitch;
    public static ImageVector stop;
    public static ImageVector videocam;
    public static ImageVector fiberManualRecord;
    public static ImageVector mic;

    private IconCache() {
    }
}
