package app.evidence;

import app.settings.RecordingSettings;

import app.settings.SettingsStore;

/**
 * Settings rows: each shows a Switch keyed off one boolean field of
 * {@code state}; its remembered change handler launches the matching
 * settings update in {@code scope}.
 */
public final class ToggleRowContent implements z3.e_2 {
    /**
     * 0 is audioEnabled, 1 is mirrorFrontPreview, 2 is devOptionEnabled, and any other value is
     * devFeatureEnabled. The handler kind must match the row kind.
     */
    public final int kind;
    /**
     * The switch position is read from this snapshot at each composition. The handler does not
     * depend on it because it receives the new value as its argument.
     */
    public final RecordingSettings state;
    public final P3.c_2 scope;
    public final SettingsStore settings;

    public ToggleRowContent(RecordingSettings state, P3.c_2 scope, SettingsStore settings, int kind) {
        this.kind = kind;
        this.state = state;
        this.scope = scope;
        this.settings = settings;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                x0.p_2 $composer = (x0.p_2) composerArg;
                int $changed = ((Number) changedArg).intValue();
                if ((($changed & 3) == 2) && $composer.x()) {
                    $composer.L();
                } else {
                    boolean checked = state.audioEnabled;
                    $composer.Q(-1633490746);
                    // A bitwise OR, so both h(scope) and h(settings) always run. The stored
                    // handler is replaced when either reports true or the slot holds x0.l_2.a.
                    boolean changedPair = $composer.h(scope) | $composer.h(settings);
                    Object key = $composer.G();
                    if ((changedPair || key == x0.l_2.a)) {
                        key = new ToggleChangeHandler(scope, settings, 0);
                        $composer.a0(key);
                    }
                    z3.c_2 onChange = (z3.c_2) key;
                    $composer.p(false);
                    // Only the audio switch passes an extra argument built from "audio_switch",
                    // along with different trailing flags (384, 120) from the other rows.
                    androidx.compose.material3.a_2.a(checked, onChange, androidx.compose.ui.platform.a_2.a("audio_switch"), false, null, $composer, 384, 120);
                }
                return m3.o_2.a;
            }
            case 1: {
                x0.p_2 $composer = (x0.p_2) composerArg;
                int $changed = ((Number) changedArg).intValue();
                if ((($changed & 3) == 2) && $composer.x()) {
                    $composer.L();
                } else {
                    boolean checked2 = state.mirrorFrontPreview;
                    $composer.Q(-1633490746);
                    boolean changedPair2 = $composer.h(scope) | $composer.h(settings);
                    Object key2 = $composer.G();
                    if ((changedPair2 || key2 == x0.l_2.a)) {
                        key2 = new ToggleChangeHandler(scope, settings, 1);
                        $composer.a0(key2);
                    }
                    z3.c_2 onChange2 = (z3.c_2) key2;
                    $composer.p(false);
                    androidx.compose.material3.a_2.a(checked2, onChange2, null, false, null, $composer, 0, 124);
                }
                return m3.o_2.a;
            }
            case 2: {
                x0.p_2 $composer = (x0.p_2) composerArg;
                int $changed = ((Number) changedArg).intValue();
                if ((($changed & 3) == 2) && $composer.x()) {
                    $composer.L();
                } else {
                    boolean checked3 = state.devOptionEnabled;
                    $composer.Q(-1633490746);
                    boolean changedPair3 = $composer.h(scope) | $composer.h(settings);
                    Object key3 = $composer.G();
                    if ((changedPair3 || key3 == x0.l_2.a)) {
                        key3 = new ToggleChangeHandler(scope, settings, 2);
                        $composer.a0(key3);
                    }
                    z3.c_2 onChange3 = (z3.c_2) key3;
                    $composer.p(false);
                    androidx.compose.material3.a_2.a(checked3, onChange3, null, false, null, $composer, 0, 124);
                }
                return m3.o_2.a;
            }
            default: {
                x0.p_2 $composer = (x0.p_2) composerArg;
                int $changed = ((Number) changedArg).intValue();
                if ((($changed & 3) == 2) && $composer.x()) {
                    $composer.L();
                } else {
                    boolean checked4 = state.devFeatureEnabled;
                    $composer.Q(-1633490746);
                    boolean changedPair4 = $composer.h(scope) | $composer.h(settings);
                    Object key4 = $composer.G();
                    if ((changedPair4 || key4 == x0.l_2.a)) {
                        key4 = new ToggleChangeHandler(scope, settings, 3);
                        $composer.a0(key4);
                    }
                    z3.c_2 onChange4 = (z3.c_2) key4;
                    $composer.p(false);
                    androidx.compose.material3.a_2.a(checked4, onChange4, null, false, null, $composer, 0, 124);
                }
                return m3.o_2.a;
            }
        }
    }
}
