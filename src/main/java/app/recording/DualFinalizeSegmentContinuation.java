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

    public DualFinalizeSegmentContinuation(DualCameraSessionManager viewModel, Continuation continuation) {
        super(continuation);
        this.outer = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        DualCameraSessionManager viewModel = this.outer;
        // On resume, the false and null arguments are not used; state comes from this object.
        return viewModel.finalizeSegment(false, null, this);
    }
}
