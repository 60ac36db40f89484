// Stands in for Compose runtime's mutableStateOf(value, policy): the Holder reads the real MutableState.
package runtime;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class Transforms {
    private Transforms() {
    }

    public static Holder stateOf(Object value, SnapshotMutationPolicy policy) {
        MutableState state = SnapshotStateKt.mutableStateOf(value, policy);
        return state::getValue;
    }
}
