/*
 * Keeps RecordingSessionManager.finalizeSegment's locals, such as the segment index, file, key and
 * elapsed time, while it is suspended. invokeSuspend saves the resumed result, marks label with
 * its sign bit and re-enters finalizeSegment with this object as the continuation to continue
 * from.
 */
package app.recording;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@code RecordingSessionManager.finalizeSegment}. */
public final class FinalizeSegmentContinuation extends ContinuationImpl {
    public long elapsedMs;
    public boolean flag;
    public String fileName;
    public int index;
    public Object input;
    public Object result;
    public Comparable key;
    public File file;
    public int label;

    public final RecordingSessionManager outer;

    public FinalizeSegmentContinuation(RecordingSessionManager manager, Continuation continuation) {
        super(continuation);
        this.outer = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        RecordingSessionManager manager = this.outer;
        return manager.finalizeSegment(null, this);
    }
}
