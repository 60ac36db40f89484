// Stands in for emoji2's androidx.emoji2.text.TypefaceEmojiSpan.
package spans;

public class SpanAdapter {
    public final SpanSpec spec;

    public SpanAdapter(SpanSpec spec) {
        this.spec = spec;
    }
}
