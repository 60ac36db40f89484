/*
 * Keeps RecordingSessionManager.startSession's saved values, namely the facing, the manager and an
 * input, while it is suspended. invokeSuspend records the resumed result, sets the sign bit of
 * label and re-enters startSession with this object as its continuation.
 */
package app.recording;

import com.valrobex.cam.evidence.CameraFacing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@code RecordingSessionManager.startSession}. */
public final class StartSessionContinuation extends ContinuationImpl {
    public Object input;
    public CameraFacing facing;
    public RecordingSessionManager savedManager;
    public Object result;
    public int label;

    public final RecordingSessionManager outer;

    public StartSessionContinuation(RecordingSessionManager manager, Continuation continuation) {
        super(continuation);
        this.outer = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        RecordingSessionManager manager = this.outer;
        return manager.startSession(null, null, this);
    }
}
