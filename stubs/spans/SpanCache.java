// Stands in for a library class R8 merged into TaggedHolder's kind 14; a type only.
package spans;

public class SpanCache {
}
