package app.recording2;

/** What the voice command service's component is seen as when the service takes its manager from it. */
public interface VoiceCommandServiceInjector {
}
