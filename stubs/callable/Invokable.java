package callable;

/** Stand-in for kotlin.Function, the marker super-interface of the merged functions.* copies. */
public interface Invokable {
}
