/*
 * Carries the suspended state of DualCameraSessionManager.finalizeSegment, whose locals are kept
 * in these fields across suspension points. On resume, invokeSuspend stores the result, sets the
 * sign bit of label and calls finalizeSegment again with this object, so that call can pick up
 * from the saved label.
 */
package app.recording;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@code DualCameraSessionManager.finalizeSegment}. */
public final class DualFinalizeSegmentContinuation extends ContinuationImpl {
    public boolean isStopped;
    public boolean keepAlive;
    public long elapsedMs;
    public String fileName;
    public Comparable key;
    public String groupId;
    public int index;
    public Object result;
    public int label;

    public final DualCameraSessionManager outer;

    public DualFinalizeSegmentContinuation(DualCameraSessionManager manager, Continuation continuation) {
        super(continuation);
        this.outer = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        DualCameraSessionManager manager = this.outer;
        return manager.finalizeSegment(false, null, this);
    }
}
