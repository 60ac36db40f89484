// Stands in for a library class R8 merged into TaggedHolder's kind 14 (not identified).
package spans;

public class SpanCache {
}
