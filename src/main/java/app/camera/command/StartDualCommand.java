package app.camera.command;

import app.ui.VoiceCommand;

/** Command to start recording with both cameras at once. There is one instance. */
public final class StartDualCommand extends VoiceCommand {
    public static final StartDualCommand INSTANCE = new StartDualCommand();

    private StartDualCommand() {
        super();
    }

    @Override
    public final String toString() {
        return "StartDualCommand";
    }
}
