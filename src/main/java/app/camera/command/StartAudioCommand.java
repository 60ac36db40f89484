package app.camera.command;

import app.ui.VoiceCommand;

/** Command to start an audio-only recording. There is one instance. */
public final class StartAudioCommand extends VoiceCommand {
    public static final StartAudioCommand INSTANCE = new StartAudioCommand();

    private StartAudioCommand() {
        super();
    }

    @Override
    public final String toString() {
        return "StartAudioCommand";
    }
}
