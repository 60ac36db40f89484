/*
 * Captures the arguments of one SessionFlow.sessionStatus call and replays them, in the same
 * order, each time it is invoked with a Composer. The fields are set once in the constructor and
 * never change, so every invoke passes the same recording state, camera facing, audio flag,
 * session id, storage path and modifier.
 */
package app.evidence;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valrobex.cam.evidence.CameraFacing;

import app.recording.RecordingState;
import app.session.SessionFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SessionStatusContent implements Function2 {

    public final RecordingState state;

    public final CameraFacing cameraFacing;

    public final boolean audioEnabled;

    public final String sessionId;

    /**
     * Like sessionId, it is forwarded as given with no check or formatting in this class.
     */
    public final String storagePath;

    public final Modifier modifier;

    /**
     * The RecordingState argument is stored as state. The trailing changed argument is not kept,
     * so invoke does not depend on it.
     */
    public SessionStatusContent(RecordingState recordingState, CameraFacing cameraFacing, boolean audioEnabled, String sessionId, String storagePath, Modifier modifier, int changed) {
        this.state = recordingState;
        this.cameraFacing = cameraFacing;
        this.audioEnabled = audioEnabled;
        this.sessionId = sessionId;
        this.storagePath = storagePath;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming flag is not forwarded; sessionStatus always receives updateChangedFlags(1).
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        SessionFlow.sessionStatus(this.state, this.cameraFacing, this.audioEnabled, this.sessionId, this.storagePath, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
