package app.ui;

/** The voice commands' base under its former name, until its users name VoiceCommand. */
public abstract class SettingsUi extends VoiceCommand {
}
