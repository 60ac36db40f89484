package u0;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;

/** material3's Typography under its shrunk name, its styles named in declaration order: g = titleLarge, j = bodyLarge, m = labelLarge. */
public final class l0_2 {
    public final TextStyle g;
    public final TextStyle j;
    public final TextStyle m;

    public l0_2(Typography typography) {
        this.g = typography.getTitleLarge();
        this.j = typography.getBodyLarge();
        this.m = typography.getLabelLarge();
    }
}
