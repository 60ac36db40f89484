/*
 * Click action that requests runtime permissions. Each invoke reads the current RecordingSettings
 * from settingsState and asks Permissions.requiredPermissions for the array matching its
 * permissionScope. It then launches the activity-result launcher with that array, so a scope
 * change applies to the next click.
 */
package app.evidence;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.State;

import app.settings.RecordingSettings;
import app.ui.Permissions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionLauncherAction implements Function0 {

    public final ManagedActivityResultLauncher launcher;

    public final State settingsState;

    public PermissionLauncherAction(ManagedActivityResultLauncher launcher, State settingsState) {
        this.launcher = launcher;
        this.settingsState = settingsState;
    }

    @Override
    public final Object invoke() {
        String[] permissions = Permissions.requiredPermissions(((RecordingSettings) this.settingsState.getValue()).permissionScope);
        this.launcher.launch(permissions);
        return Unit.INSTANCE;
    }
}
