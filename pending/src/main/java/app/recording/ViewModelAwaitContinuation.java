package app.recording;

import s3.c_2;

/**
 * Continuation state for {@code DualCameraSessionManager.insertSessionRows}.
 */
public final class ViewModelAwaitContinuation extends c_2 {
    public String name;
    public Object result;
    public int label;

    public final DualCameraSessionManager outer;

    public ViewModelAwaitContinuation(DualCameraSessionManager viewModel, c_2 continuation) {
        super(continuation);
        this.outer = viewModel;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        // Sets the top bit so insertSessionRows knows it is being resumed with this object and its
        // saved label.
        this.label |= Integer.MIN_VALUE;
        DualCameraSessionManager viewModel = this.outer;
        // The null arguments are not read on resume; saved values come from this object.
        return DualCameraSessionManager.insertSessionRows(viewModel, null, null, null, null, this);
    }
}
