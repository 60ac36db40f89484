package J0;

import androidx.compose.ui.Modifier;

/** Compose's Modifier.Companion under a shrunk name: a = Modifier (the empty modifier). */
public final class i_2 {
    public static final Modifier a = Modifier.Companion;

    private i_2() {
    }
}
