package app.camera.command;

import app.ui.SettingsUi;

/** Command to stop the audio-only recording. There is one instance. */
public final class StopAudioCommand extends SettingsUi {
    public static final StopAudioCommand INSTANCE = new StopAudioCommand();

    private StopAudioCommand() {
        super();
    }

    @Override
    public final String toString() {
        return "StopAudioCommand";
    }
}
