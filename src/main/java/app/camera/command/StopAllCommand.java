package app.camera.command;

import app.ui.VoiceCommand;

/** Command to stop every recording. There is one instance. */
public final class StopAllCommand extends VoiceCommand {
    public static final StopAllCommand INSTANCE = new StopAllCommand();

    private StopAllCommand() {
        super();
    }

    @Override
    public final String toString() {
        return "StopAllCommand";
    }
}
