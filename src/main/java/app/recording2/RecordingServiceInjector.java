package app.recording2;

/** What the recording service's component is seen as when the service takes its managers from it. */
public interface RecordingServiceInjector {
}
