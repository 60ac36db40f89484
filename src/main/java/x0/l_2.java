package x0;

import androidx.compose.runtime.Composer;

/** Composer.Companion under a shrunk name: a = Composer.Empty, the value of an unset remembered slot. */
public final class l_2 {
    public static final Object a = Composer.Companion.getEmpty();

    private l_2() {
    }
}
