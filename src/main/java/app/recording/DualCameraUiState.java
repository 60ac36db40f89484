/*
 * Immutable snapshot of a dual-camera session for display: state, group id, elapsed time, last
 * error and whether the device is unsupported. copy builds a changed snapshot through a bit mask.
 * equals, hashCode and toString each cover all five fields, so two snapshots with the same values
 * compare equal and hash alike.
 */
package app.recording;

import kotlin.jvm.internal.Intrinsics;

/** UI state for dual-camera. */
public final class DualCameraUiState {
    public final String groupId;
    public final String lastError;
    public final long elapsedMs;
    public final RecordingState state;
    public final boolean unsupported;

    public DualCameraUiState(RecordingState state, String groupId, long elapsedMs, String lastError, boolean unsupported) {
        // Only state is checked; groupId and lastError may be null.
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
        this.groupId = groupId;
        this.elapsedMs = elapsedMs;
        this.lastError = lastError;
        this.unsupported = unsupported;
    }

    /**
     * Each set mask bit keeps source's field and ignores the matching argument: 1 state, 2
     * groupId, 4 elapsedMs, 8 lastError, 16 unsupported. For example, mask 27 (every bit but 4)
     * returns source with only elapsedMs replaced.
     */
    public static DualCameraUiState copy(DualCameraUiState source, RecordingState state, String groupId, long elapsedMs, String lastError, boolean unsupported, int mask) {
        RecordingState newState;
        String newGroupId;
        long newElapsedMs;
        String newLastError;
        if ((mask & 1) != 0) {
            newState = source.state;
        } else {
            newState = state;
        }
        if ((mask & 2) != 0) {
            newGroupId = source.groupId;
        } else {
            newGroupId = groupId;
        }
        if ((mask & 4) != 0) {
            newElapsedMs = source.elapsedMs;
        } else {
            newElapsedMs = elapsedMs;
        }
        if ((mask & 8) != 0) {
            newLastError = source.lastError;
        } else {
            newLastError = lastError;
        }
        boolean newUnsupported = (mask & 16) != 0 ? source.unsupported : unsupported;
        // Calling getClass throws NullPointerException for a null source, even when mask 0 reads
        // no field from it.
        source.getClass();
        // The check runs after the mask is resolved, so a null state argument passes only when bit
        // 1 takes source's state instead.
        Intrinsics.checkNotNullParameter(newState, "state");
        return new DualCameraUiState(newState, newGroupId, newElapsedMs, newLastError, newUnsupported);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DualCameraUiState)) {
            return false;
        }
        DualCameraUiState other = (DualCameraUiState) obj;
        // Identity comparison is enough because state is an enum constant.
        if (this.state != other.state) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupId, other.groupId)) {
            return false;
        }
        if (this.elapsedMs != other.elapsedMs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastError, other.lastError)) {
            return false;
        }
        return this.unsupported == other.unsupported;
    }

    @Override
    public final int hashCode() {
        // A standard 31-multiplier chain over the same five fields equals compares, with null
        // strings contributing 0, so equal snapshots always hash alike.
        int stateHash = this.state.hashCode() * 31;
        int lastErrorHash = 0;
        int groupIdHash;
        String groupId = this.groupId;
        if (groupId == null) {
            groupIdHash = 0;
        } else {
            groupIdHash = groupId.hashCode();
        }
        int combined = (((stateHash + groupIdHash) * 31) + Long.hashCode(this.elapsedMs)) * 31;
        String lastError = this.lastError;
        if (lastError != null) {
            lastErrorHash = lastError.hashCode();
        }
        return Boolean.hashCode(this.unsupported) + ((combined + lastErrorHash) * 31);
    }

    @Override
    public final String toString() {
        return "DualCameraUiState(state=" + this.state + ", groupId=" + this.groupId + ", elapsedMs=" + this.elapsedMs + ", lastError=" + this.lastError + ", unsupported=" + this.unsupported + ")";
    }
}
