package app.recording;

import s3.c_2;

/** Continuation state for {@code DualCameraSessionManager.finalizeSegment}. */
public final class ViewModelUpdateContinuation extends c_2 {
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

    public ViewModelUpdateContinuation(DualCameraSessionManager viewModel, c_2 continuation) {
        super(continuation);
        this.outer = viewModel;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        DualCameraSessionManager viewModel = this.outer;
        // On resume, the false and null arguments are not used; state comes from this object.
        return DualCameraSessionManager.finalizeSegment(viewModel, false, null, this);
    }
}
