/*
 * Immutable snapshot of the single-camera recording screen: state, session id, facing, audio and
 * storage settings, elapsed time, segment index, storage status, and the last error and completed
 * file. Changes go through the static copy, whose bit mask picks which fields come from the source
 * and which from the arguments, as RecordingResultReducer does with mask 255. The short
 * constructor builds the idle starting snapshot. equals and hashCode cover all eleven fields, so
 * equal snapshots hash alike.
 */
package app.recording;

import kotlin.jvm.internal.Intrinsics;

import app.storage.RecordingMode;
import app.storage.StorageStatus;

import com.valrobex.cam.evidence.CameraFacing;

public final class RecordingUiState {
    /**
     * Never null, because both constructors and copy enforce it.
     */
    public final CameraFacing cameraFacing;
    public final boolean audioEnabled;
    public final RecordingMode storageProfile;
    public final long elapsedMs;
    public final int segmentIndex;
    /**
     * May be null, as in the idle snapshot, and is compared and hashed null-safely.
     */
    public final StorageStatus storageStatus;
    public final String lastError;
    public final String lastCompletedFileName;
    public final String lastCompletedHash;
    public final String sessionId;
    public final RecordingState state;

    /**
     * Throws when cameraFacing or storageProfile is null. state is not checked here, yet hashCode
     * needs it to be non-null.
     */
    public RecordingUiState(RecordingState state, String sessionId, CameraFacing cameraFacing, boolean audioEnabled, RecordingMode storageProfile, long elapsedMs, int segmentIndex, StorageStatus storageStatus, String lastError, String lastCompletedFileName, String lastCompletedHash) {
        Intrinsics.checkNotNullParameter(cameraFacing, "cameraFacing");
        Intrinsics.checkNotNullParameter(storageProfile, "storageProfile");
        this.state = state;
        this.sessionId = sessionId;
        this.cameraFacing = cameraFacing;
        this.audioEnabled = audioEnabled;
        this.storageProfile = storageProfile;
        this.elapsedMs = elapsedMs;
        this.segmentIndex = segmentIndex;
        this.storageStatus = storageStatus;
        this.lastError = lastError;
        this.lastCompletedFileName = lastCompletedFileName;
        this.lastCompletedHash = lastCompletedHash;
    }

    /**
     * Each set mask bit keeps source's field and ignores the argument: 1 state, 2 sessionId, 4
     * cameraFacing, 8 audioEnabled, 16 storageProfile, 32 elapsedMs, 64 segmentIndex, 128
     * storageStatus, 256 lastError, 512 lastCompletedFileName, 1024 lastCompletedHash. Mask 255
     * keeps the first eight and takes the last three from the arguments; mask 0 takes every
     * argument.
     */
    public static RecordingUiState copy(RecordingUiState source, RecordingState state, String sessionId, CameraFacing cameraFacing, boolean audioEnabled, RecordingMode storageProfile, long elapsedMs, int segmentIndex, StorageStatus storageStatus, String lastError, String lastCompletedFileName, String lastCompletedHash, int mask) {
        RecordingState newState;
        String newSessionId;
        CameraFacing newCameraFacing;
        RecordingMode newStorageProfile;
        long newElapsedMs;
        int newSegmentIndex;
        StorageStatus newStorageStatus;
        String newLastError;
        String newLastCompletedFileName;
        String newLastCompletedHash;
        if ((mask & 1) != 0) {
            newState = source.state;
        } else {
            newState = state;
        }
        if ((mask & 2) != 0) {
            newSessionId = source.sessionId;
        } else {
            newSessionId = sessionId;
        }
        if ((mask & 4) != 0) {
            newCameraFacing = source.cameraFacing;
        } else {
            newCameraFacing = cameraFacing;
        }
        boolean newAudioEnabled = (mask & 8) != 0 ? source.audioEnabled : audioEnabled;
        if ((mask & 16) != 0) {
            newStorageProfile = source.storageProfile;
        } else {
            newStorageProfile = storageProfile;
        }
        if ((mask & 32) != 0) {
            newElapsedMs = source.elapsedMs;
        } else {
            newElapsedMs = elapsedMs;
        }
        if ((mask & 64) != 0) {
            newSegmentIndex = source.segmentIndex;
        } else {
            newSegmentIndex = segmentIndex;
        }
        if ((mask & 128) != 0) {
            newStorageStatus = source.storageStatus;
        } else {
            newStorageStatus = storageStatus;
        }
        if ((mask & 256) != 0) {
            newLastError = source.lastError;
        } else {
            newLastError = lastError;
        }
        if ((mask & 512) != 0) {
            newLastCompletedFileName = source.lastCompletedFileName;
        } else {
            newLastCompletedFileName = lastCompletedFileName;
        }
        if ((mask & 1024) != 0) {
            newLastCompletedHash = source.lastCompletedHash;
        } else {
            newLastCompletedHash = lastCompletedHash;
        }
        // getClass throws NullPointerException for a null source, even when no mask bit reads from
        // it.
        source.getClass();
        // These checks run on the resolved values. A null argument is fine when its bit takes
        // source's non-null field, but mask 0 with a null facing throws.
        Intrinsics.checkNotNullParameter(newState, "state");
        Intrinsics.checkNotNullParameter(newCameraFacing, "cameraFacing");
        Intrinsics.checkNotNullParameter(newStorageProfile, "storageProfile");
        return new RecordingUiState(newState, newSessionId, newCameraFacing, newAudioEnabled, newStorageProfile, newElapsedMs, newSegmentIndex, newStorageStatus, newLastError, newLastCompletedFileName, newLastCompletedHash);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordingUiState)) {
            return false;
        }
        RecordingUiState other = (RecordingUiState) obj;
        if (this.state != other.state) {
            return false;
        }
        // Enum fields are compared by identity; the strings and storageStatus use null-safe
        // equality.
        if (!Intrinsics.areEqual(this.sessionId, other.sessionId) || this.cameraFacing != other.cameraFacing || this.audioEnabled != other.audioEnabled || this.storageProfile != other.storageProfile || this.elapsedMs != other.elapsedMs || this.segmentIndex != other.segmentIndex || !Intrinsics.areEqual(this.storageStatus, other.storageStatus) || !Intrinsics.areEqual(this.lastError, other.lastError) || !Intrinsics.areEqual(this.lastCompletedFileName, other.lastCompletedFileName)) {
            return false;
        }
        return Intrinsics.areEqual(this.lastCompletedHash, other.lastCompletedHash);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over all eleven fields in constructor order, with each null
        // reference contributing 0, matching the fields equals compares.
        int stateHash = this.state.hashCode() * 31;
        int lastCompletedHashHash = 0;
        int sessionIdHash;
        String sessionId = this.sessionId;
        if (sessionId == null) {
            sessionIdHash = 0;
        } else {
            sessionIdHash = sessionId.hashCode();
        }
        int profileHash = this.storageProfile.hashCode();
        int combined = ((((((this.cameraFacing.hashCode() + ((stateHash + sessionIdHash) * 31)) * 31 + Boolean.hashCode(this.audioEnabled)) * 31 + profileHash) * 31 + Long.hashCode(this.elapsedMs)) * 31) + this.segmentIndex) * 31;
        int storageStatusHash;
        StorageStatus storageStatus = this.storageStatus;
        if (storageStatus == null) {
            storageStatusHash = 0;
        } else {
            storageStatusHash = storageStatus.hashCode();
        }
        int withStorageStatus = (combined + storageStatusHash) * 31;
        int lastErrorHash;
        String lastError = this.lastError;
        if (lastError == null) {
            lastErrorHash = 0;
        } else {
            lastErrorHash = lastError.hashCode();
        }
        int withLastError = (withStorageStatus + lastErrorHash) * 31;
        int fileNameHash;
        String lastCompletedFileName = this.lastCompletedFileName;
        if (lastCompletedFileName == null) {
            fileNameHash = 0;
        } else {
            fileNameHash = lastCompletedFileName.hashCode();
        }
        int withFileName = (withLastError + fileNameHash) * 31;
        String lastCompletedHash = this.lastCompletedHash;
        if (lastCompletedHash != null) {
            lastCompletedHashHash = lastCompletedHash.hashCode();
        }
        return withFileName + lastCompletedHashHash;
    }

    @Override
    public final String toString() {
        return "RecordingUiState(state=" + this.state + ", sessionId=" + this.sessionId + ", cameraFacing=" + this.cameraFacing + ", audioEnabled=" + this.audioEnabled + ", storageProfile=" + this.storageProfile + ", elapsedMs=" + this.elapsedMs + ", segmentIndex=" + this.segmentIndex + ", storageStatus=" + this.storageStatus + ", lastError=" + this.lastError + ", lastCompletedFileName=" + this.lastCompletedFileName + ", lastCompletedHash=" + this.lastCompletedHash + ")";
    }

    /**
     * Only bit 4 of mask is read: when it is set, facing becomes REAR whatever was passed.
     * Everything else is the idle default: IDLE, no session, audio on, DEFAULT profile, zero
     * elapsed time and segment, and null status, error, file and hash. For example,
     * AudioSessionManager passes NONE with mask 2043, whose 4 bit is clear, so NONE stays.
     */
    public RecordingUiState(CameraFacing cameraFacing, int mask) {
        this(RecordingState.IDLE, null, (mask & 4) != 0 ? CameraFacing.REAR : cameraFacing, true, RecordingMode.DEFAULT, 0L, 0, null, null, null, null);
    }

    /** The screen before any session: IDLE with the rear camera. */
    public RecordingUiState() {
        this(CameraFacing.REAR, 4);
    }
}
