package E;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The Videocam icon's cache field (material-icons' _videocam) that R8 moved here: c. */
public final class i_2 {
    public static ImageVector c;

    private i_2() {
    }
}
