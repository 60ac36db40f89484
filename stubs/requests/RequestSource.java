// Stands in for the library type TaggedHolder's kind 8 is built for (Compose UI's LayoutNode).
package requests;

public interface RequestSource {
}
