package app.evidence;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.RowScope;

import u0.g0_2;

// Label content for the "Grant Permissions" and "Recording Sessions" buttons.
public final class PermissionButtonContent implements z3.f {
    public static final PermissionButtonContent GRANT_PERMISSIONS = new PermissionButtonContent(0);
    public static final PermissionButtonContent RECORDING_SESSIONS = new PermissionButtonContent(1);

    public final int variant;

    public PermissionButtonContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                A3.j_2.f(rowScope, "$this$Button");
                // skipToGroupEnd() runs only when changed masked by 17 equals 16 and getSkipping() returns true. For
                // example, 16 or 48 can reach it, but 17 or 0 never do.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    g0_2.b("Grant Permissions", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 131070);
                }
                return m3.o_2.a;
            default:
                RowScope rowScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = ((Number) obj3).intValue();
                A3.j_2.f(rowScope2, "$this$Button");
                if ((changed2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    g0_2.b("Recording Sessions", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer2, 6, 131070);
                }
                return m3.o_2.a;
        }
    }
}
