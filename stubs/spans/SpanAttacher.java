// Stands in for emoji2's EmojiProcessor.EmojiProcessCallback (handleEmoji).
package spans;

public interface SpanAttacher {
    boolean attachSpan(CharSequence text, int start, int end, SpanSpec spec);
}
