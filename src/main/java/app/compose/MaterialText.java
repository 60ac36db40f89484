package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

/**
 * material3's Text as the lowered screens call it: text(text, modifier, color, fontSize, letterSpacing,
 * lineHeight, overflow, softWrap, maxLines, minLines, style) with R8's folded parameters left out; Java
 * can't call Text by its JVM name, so this goes through TextCall.
 */
public final class MaterialText {
    private MaterialText() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed, int defaults) {
        TextCall.text(text, modifier, color, fontSize, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, style, defaults, composer, changed, 0);
    }
}
