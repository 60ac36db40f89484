/*
 * Button row content that shows one of two fixed text labels, chosen by the variant given when
 * each shared instance is built. invoke receives the button's RowScope, a Composer and a flag int.
 * It rejects a null scope, may skip when the flags allow it, and otherwise emits the label through
 * MaterialText.text.
 */
package app.evidence;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import app.compose.MaterialText;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

// Label content for the "Grant Permissions" and "Recording Sessions" buttons.
public final class PermissionButtonContent implements Function3 {
    /**
     * Variant 0 shows the grant label. Any other variant, including 1, falls to the default branch
     * and shows the sessions label.
     */
    public static final PermissionButtonContent GRANT_PERMISSIONS = new PermissionButtonContent(0);
    public static final PermissionButtonContent RECORDING_SESSIONS = new PermissionButtonContent(1);

    public final int variant;

    public PermissionButtonContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Throws if the scope argument is null, before the flags are examined or anything
                // is drawn.
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                // skipToGroupEnd() runs only when changed masked by 17 equals 16 and getSkipping() returns true. For
                // example, 16 or 48 can reach it, but 17 or 0 never do.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MaterialText.text("Grant Permissions", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 131070);
                }
                return Unit.INSTANCE;
            default:
                RowScope rowScope2 = (RowScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope2, "$this$Button");
                if ((changed2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    MaterialText.text("Recording Sessions", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer2, 6, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
