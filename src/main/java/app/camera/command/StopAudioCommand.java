package app.camera.command;

import app.ui.VoiceCommand;

/** Command to stop the audio-only recording. There is one instance. */
public final class StopAudioCommand extends VoiceCommand {
    public static final StopAudioCommand INSTANCE = new StopAudioCommand();

    private StopAudioCommand() {
        super();
    }

    @Override
    public final String toString() {
        return "StopAudioCommand";
    }
}
