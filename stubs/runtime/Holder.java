// Stands in for Compose runtime's androidx.compose.runtime.State.
package runtime;

public interface Holder {
    Object getValue();
}
