package app.evidence;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import androidx.compose.runtime.State;

import androidx.activity.compose.ManagedActivityResultLauncher;

import app.settings.RecordingSettings;

/**
 * Requests the permissions named by the current settings' permissionScope through the registered
 * launcher.
 */
public final class PermissionLauncherAction implements z3.a_2 {

    public final ManagedActivityResultLauncher launcher;

    public final State settingsState;

    public PermissionLauncherAction(ManagedActivityResultLauncher launcher, State settingsState) {
        this.launcher = launcher;
        this.settingsState = settingsState;
    }

    @Override
    public final Object a() {
        // The list is read from settings on every call, so a scope change applies from the next
        // tap.
        String[] permissions = D.g_2.B(((RecordingSettings) this.settingsState.getValue()).permissionScope);
        this.launcher.launch(permissions);
        return m3.o_2.a;
    }
}
