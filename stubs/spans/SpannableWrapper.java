// Stands in for emoji2's androidx.emoji2.text.UnprecomputeTextOnModificationSpannable.
package spans;

import android.text.Spannable;

public class SpannableWrapper {
    private final Spannable spannable;

    public SpannableWrapper(Spannable spannable) {
        this.spannable = spannable;
    }

    /**
     * Writes straight to the wrapped Spannable, unlike emoji2, which first copies a
     * PrecomputedText into a new SpannableString.
     */
    public void setSpan(Object span, int start, int end, int flags) {
        spannable.setSpan(span, start, end, flags);
    }
}
