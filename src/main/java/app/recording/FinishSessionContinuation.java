/*
 * Saves RecordingSessionManager.finishSession's values, including the failure flag, name and
 * elapsed time, between suspensions. On resume, the result is stored, the sign bit of label is set
 * and finishSession is called again with this object so it can continue.
 */
package app.recording;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@code RecordingSessionManager.finishSession}. */
public final class FinishSessionContinuation extends ContinuationImpl {
    public boolean isFailure;
    public long elapsedMs;
    public String name;
    public Object input;
    public Object result;
    public int label;

    public final RecordingSessionManager outer;

    public FinishSessionContinuation(RecordingSessionManager manager, Continuation continuation) {
        super(continuation);
        this.outer = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        RecordingSessionManager manager = this.outer;
        return manager.finishSession(null, false, null, this);
    }
}
