/*
 * Renders one Switch per instance, bound to a boolean field of state chosen by kind. Each branch
 * reads its flag, then takes a ToggleChangeHandler of the same kind from the composition's
 * remembered slot, or rebuilds it, and passes it as onCheckedChange. A tap therefore launches a
 * TogglePersistAction in scope. The checked value comes only from state, so the switch does not
 * move by itself after a tap.
 */
package app.evidence;

import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import app.settings.RecordingSettings;
import app.settings.SettingsRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Settings rows: each shows a Switch keyed off one boolean field of
 * {@code state}; its remembered change handler launches the matching
 * settings update in {@code scope}.
 */
public final class ToggleRowContent implements Function2 {
    /**
     * 0 binds audioEnabled, 1 mirrorFrontPreview, 2 devOptionEnabled, and any other value
     * devFeatureEnabled; the same number is passed to the handler.
     */
    public final int kind;
    /**
     * Read only during composition and never changed here, so a new switch position appears only
     * when a ToggleRowContent with updated settings is composed.
     */
    public final RecordingSettings state;
    public final CoroutineScope scope;
    public final SettingsRepository settingsRepository;

    public ToggleRowContent(RecordingSettings state, CoroutineScope scope, SettingsRepository settingsRepository, int kind) {
        this.kind = kind;
        this.state = state;
        this.scope = scope;
        this.settingsRepository = settingsRepository;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                // When the low two bits equal 2 while skipping, nothing inside runs and the
                // remembered handler is left untouched.
                if ((($changed & 3) == 2) && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    boolean checked = state.audioEnabled;
                    // Every branch uses the same group key; each instance runs only one branch, so
                    // the key appears once per call.
                    $composer.startReplaceGroup(-1633490746);
                    // A bitwise OR, so both changedInstance(scope) and changedInstance(settingsRepository) always run. The stored
                    // handler is replaced when either reports true or the slot holds Composer.Empty.
                    boolean changedPair = $composer.changedInstance(scope) | $composer.changedInstance(settingsRepository);
                    Object handler = $composer.rememberedValue();
                    if ((changedPair || handler == Composer.Companion.getEmpty())) {
                        // Example: a new scope instance makes changedPair true, so a fresh kind-0
                        // handler replaces the stored one. With both unchanged, Switch receives
                        // the same onChange object as before.
                        handler = new ToggleChangeHandler(scope, settingsRepository, 0);
                        $composer.updateRememberedValue(handler);
                    }
                    Function1 onChange = (Function1) handler;
                    $composer.endReplaceGroup();
                    // Only this switch carries a test tag, "audio_switch"; the other three pass no
                    // modifier.
                    SwitchKt.Switch(checked, onChange, TestTagKt.testTag(Modifier.Companion, "audio_switch"), null, false, null, null, $composer, 384, 120);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                if ((($changed & 3) == 2) && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    boolean checked2 = state.mirrorFrontPreview;
                    $composer.startReplaceGroup(-1633490746);
                    boolean changedPair2 = $composer.changedInstance(scope) | $composer.changedInstance(settingsRepository);
                    Object handler2 = $composer.rememberedValue();
                    if ((changedPair2 || handler2 == Composer.Companion.getEmpty())) {
                        // The handler kind matches this branch, so it pairs with
                        // mirrorFrontPreview, the field read above.
                        handler2 = new ToggleChangeHandler(scope, settingsRepository, 1);
                        $composer.updateRememberedValue(handler2);
                    }
                    Function1 onChange2 = (Function1) handler2;
                    $composer.endReplaceGroup();
                    SwitchKt.Switch(checked2, onChange2, null, null, false, null, null, $composer, 0, 124);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                if ((($changed & 3) == 2) && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    boolean checked3 = state.devOptionEnabled;
                    $composer.startReplaceGroup(-1633490746);
                    boolean changedPair3 = $composer.changedInstance(scope) | $composer.changedInstance(settingsRepository);
                    Object handler3 = $composer.rememberedValue();
                    if ((changedPair3 || handler3 == Composer.Companion.getEmpty())) {
                        // Kind 2 pairs this handler with devOptionEnabled.
                        handler3 = new ToggleChangeHandler(scope, settingsRepository, 2);
                        $composer.updateRememberedValue(handler3);
                    }
                    Function1 onChange3 = (Function1) handler3;
                    $composer.endReplaceGroup();
                    SwitchKt.Switch(checked3, onChange3, null, null, false, null, null, $composer, 0, 124);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                if ((($changed & 3) == 2) && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // Same shape as the other branches, bound to devFeatureEnabled with a handler
                    // of kind 3.
                    boolean checked4 = state.devFeatureEnabled;
                    $composer.startReplaceGroup(-1633490746);
                    boolean changedPair4 = $composer.changedInstance(scope) | $composer.changedInstance(settingsRepository);
                    Object handler4 = $composer.rememberedValue();
                    if ((changedPair4 || handler4 == Composer.Companion.getEmpty())) {
                        handler4 = new ToggleChangeHandler(scope, settingsRepository, 3);
                        $composer.updateRememberedValue(handler4);
                    }
                    Function1 onChange4 = (Function1) handler4;
                    $composer.endReplaceGroup();
                    SwitchKt.Switch(checked4, onChange4, null, null, false, null, null, $composer, 0, 124);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
