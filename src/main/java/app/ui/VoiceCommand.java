package app.ui;

/**
 * Base of the voice commands: StartCamera, StopCamera and SwitchCamera carry a facing, the
 * singletons in app.camera.command carry none.
 */
public abstract class VoiceCommand {
}
