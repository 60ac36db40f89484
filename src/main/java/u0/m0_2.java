package u0;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3's TypographyKt under a shrunk name: a = LocalTypography. */
public final class m0_2 {
    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();

    private m0_2() {
    }
}
