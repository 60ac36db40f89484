/*
 * Wraps two PermissionButtonContent labels and two NavigationIconComposables icons in
 * ComposableLambda objects. Each is created once in the static initializer and shared by every
 * reader of these fields. Each composableLambdaInstance call gets its own int key and false for
 * its tracked flag.
 */
package app.evidence;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {

    public static final ComposableLambda grantPermissionsLabel;
    public static final ComposableLambda settingsIcon;
    public static final ComposableLambda switchCameraIcon;
    public static final ComposableLambda recordingSessionsLabel;

    static {
        grantPermissionsLabel = ComposableLambdaKt.composableLambdaInstance(-1127238198, false, PermissionButtonContent.GRANT_PERMISSIONS);
        settingsIcon = ComposableLambdaKt.composableLambdaInstance(-2045187271, false, NavigationIconComposables.SETTINGS_ICON);
        switchCameraIcon = ComposableLambdaKt.composableLambdaInstance(-218081040, false, NavigationIconComposables.SWITCH_CAMERA_ICON);
        recordingSessionsLabel = ComposableLambdaKt.composableLambdaInstance(750673731, false, PermissionButtonContent.RECORDING_SESSIONS);
    }
}
