package u0;

import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * material3 under a shrunk name: d = IconButton(onClick, modifier, enabled, colors, content) (R8 folded
 * interactionSource and the $default mask, which left modifier, enabled, colors and
 * interactionSource at their defaults); e = MaterialTheme.typography.
 */
public final class N_2 {
    private N_2() {
    }

    public static void d(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors, Function2 content, Composer composer, int changed) {
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, null, content, composer, changed, 30);
    }

    public static l0_2 e(Composer composer) {
        return new l0_2(MaterialTheme.INSTANCE.getTypography(composer, 6));
    }
}
