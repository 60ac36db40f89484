package app.evidence;

import F0.b_2;

public abstract class ComposableSingletons {

    public static final b_2 grantPermissionsLabel;
    public static final b_2 settingsIcon;
    public static final b_2 switchCameraIcon;
    public static final b_2 recordingSessionsLabel;

    static {
        // Each field wraps one of the shared variant instances. The instance passed, not the field
        // name, decides which label or icon is shown, and each field keeps its own distinct fixed
        // integer.
        PermissionButtonContent permissionButtonContent = PermissionButtonContent.GRANT_PERMISSIONS;
        grantPermissionsLabel = new b_2(-1127238198, permissionButtonContent, false);
        NavigationIconComposables navigationIconComposables = NavigationIconComposables.SETTINGS_ICON;
        settingsIcon = new b_2(-2045187271, navigationIconComposables, false);
        NavigationIconComposables navigationIconComposables2 = NavigationIconComposables.SWITCH_CAMERA_ICON;
        switchCameraIcon = new b_2(-218081040, navigationIconComposables2, false);
        PermissionButtonContent permissionButtonContent2 = PermissionButtonContent.RECORDING_SESSIONS;
        recordingSessionsLabel = new b_2(750673731, permissionButtonContent2, false);
    }
}
