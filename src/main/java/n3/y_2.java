package n3;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * material-icons under a shrunk name: d = the Settings icon's cache field (_settings) that R8 moved
 * here; o() = Icons.AutoMirrored.Filled.ArrowBack.
 */
public final class y_2 {
    public static ImageVector d;

    private y_2() {
    }

    public static ImageVector o() {
        return ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
    }
}
