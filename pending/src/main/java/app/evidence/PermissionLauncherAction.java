package app.evidence;

import e0.r0;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import x0.F0_2;
import x0.V_2;

import c.g_2;

import app.settings.RecordingSettings;

/**
 * Requests the permissions named by the current settings' permissionScope through the registered
 * launcher.
 */
public final class PermissionLauncherAction implements z3.a_2 {

    public final g_2 launcher;

    public final F0_2 settingsState;

    public PermissionLauncherAction(g_2 launcher, V_2 settingsState) {
        this.launcher = launcher;
        this.settingsState = settingsState;
    }

    @Override
    public final Object a() {
        // The list is read from settings on every call, so a scope change applies from the next
        // tap.
        String[] permissions = D.g_2.B(((RecordingSettings) this.settingsState.getValue()).permissionScope);
        e.d_2 registryLauncher = this.launcher.c.a;
        m3.o_2 launched;
        if (registryLauncher != null) {
            b.j_2 registry = registryLauncher.c;
            LinkedHashMap keyToRequestCode = registry.b;
            ArrayList launchedKeys = registry.d;
            String key = registryLauncher.d;
            Object requestCode = keyToRequestCode.get(key);
            r0 contract = registryLauncher.e;
            // A key with no request code was never registered. Launching fails fast here rather
            // than sending a request nothing will match.
            if (requestCode == null) {
                StringBuilder sb = new StringBuilder("Attempting to launch an unregistered ActivityResultLauncher with contract ");
                sb.append(contract);
                sb.append(" and input ");
                sb.append(permissions);
                sb.append(". You must ensure the ActivityResultLauncher is registered before calling launch().");
                throw new IllegalStateException(sb.toString().toString());
            }
            int requestCodeValue = ((Number) requestCode).intValue();
            // The key is marked as launched; it is removed again if launching fails.
            launchedKeys.add(key);
            try {
                registry.b(requestCodeValue, contract, permissions);
            } catch (Exception exception) {
                launchedKeys.remove(key);
                throw exception;
            }
            launched = m3.o_2.a;
        } else {
            launched = null;
        }
        // Reached only when c.a is null; a launch that ran always sets launched.
        if (launched == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        return m3.o_2.a;
    }
}
