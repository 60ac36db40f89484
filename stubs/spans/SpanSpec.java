// Stands in for emoji2's androidx.emoji2.text.TypefaceEmojiRasterizer (its cache flags).
package spans;

public class SpanSpec {
    public int flags;
}
