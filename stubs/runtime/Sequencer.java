// Stands in for Compose runtime's structuralEqualityPolicy() (DEFAULT_POLICY is the real policy).
package runtime;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class Sequencer {
    public static final SnapshotMutationPolicy DEFAULT_POLICY = SnapshotStateKt.structuralEqualityPolicy();

    private Sequencer() {
    }
}
