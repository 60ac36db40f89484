package app.recording;

import java.io.File;

import s3.c_2;

/** Continuation state for {@code RecordingSessionManager.finalizeSegment}. */
public final class RecordingFileContinuation extends c_2 {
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

    public RecordingFileContinuation(RecordingSessionManager useCase, c_2 continuation) {
        super(continuation);
        this.outer = useCase;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        // The top bit marks a resume, so finalizeSegment picks up its saved label, file and key
        // from here.
        this.label |= Integer.MIN_VALUE;
        RecordingSessionManager useCase = this.outer;
        // The null argument is not read on resume.
        return RecordingSessionManager.finalizeSegment(useCase, null, this);
    }
}
