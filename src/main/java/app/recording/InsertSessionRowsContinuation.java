/*
 * Saves DualCameraSessionManager.insertSessionRows' name and progress label while it is suspended.
 * On resume, invokeSuspend records the result, sets the sign bit of label and calls
 * insertSessionRows again with this object.
 */
package app.recording;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@code DualCameraSessionManager.insertSessionRows}.
 */
public final class InsertSessionRowsContinuation extends ContinuationImpl {
    public String name;
    public Object result;
    public int label;

    public final DualCameraSessionManager outer;

    public InsertSessionRowsContinuation(DualCameraSessionManager manager, Continuation continuation) {
        super(continuation);
        this.outer = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        DualCameraSessionManager manager = this.outer;
        return manager.insertSessionRows(null, null, null, null, this);
    }
}
