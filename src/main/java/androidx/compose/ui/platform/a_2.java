package androidx.compose.ui.platform;

import androidx.compose.ui.Modifier;

/** Compose's TestTagKt under a shrunk name: a(tag) = Modifier.testTag(tag) (R8 folded the receiver Modifier). */
public final class a_2 {
    private a_2() {
    }

    public static Modifier a(String tag) {
        return TestTagKt.testTag(Modifier.Companion, tag);
    }
}
