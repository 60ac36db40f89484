package u0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

/**
 * material3's TextKt under its shrunk name: b = Text(text, modifier, color, fontSize, letterSpacing,
 * lineHeight, overflow, softWrap, maxLines, minLines, style) with R8's folded parameters left out; Java
 * can't call Text by its JVM name, so this goes through TextCall.
 */
public final class g0_2 {
    private g0_2() {
    }

    public static void b(String text, Modifier modifier, long color, long fontSize, long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed, int defaults) {
        TextCall.text(text, modifier, color, fontSize, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, style, defaults, composer, changed, 0);
    }
}
