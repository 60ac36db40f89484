package x2;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The FiberManualRecord icon's cache field (material-icons' _fiberManualRecord) that R8 moved here: a. */
public final class w_2 {
    public static ImageVector a;

    private w_2() {
    }
}
