package J0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Compose's ComposedModifierKt under a shrunk name: b(modifier, composer) = materializeModifier(composer, modifier). */
public final class n_2 {
    private n_2() {
    }

    public static Modifier b(Modifier modifier, Composer composer) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
