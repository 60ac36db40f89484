// Stands in for emoji2's EmojiProcessor.EmojiProcessCallback (getResult).
package futures;

public interface SpannableSource {
    Object getSpannable();
}
