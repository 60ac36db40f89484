/*
 * Turns a switch's new Boolean into a background write. Each kind launches a TogglePersistAction
 * carrying the same kind number in scope and then returns at once.
 */
package app.evidence;

import app.settings.SettingsRepository;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** Switch change handlers: each launches the matching {@link TogglePersistAction} in {@code scope}. */
public final class ToggleChangeHandler implements Function1 {
    /**
     * Kinds 0, 1 and 2 are forwarded unchanged; every other value, negatives included, becomes 3.
     */
    public final int kind;
    public final CoroutineScope scope;
    public final SettingsRepository settingsRepository;

    public ToggleChangeHandler(CoroutineScope scope, SettingsRepository settingsRepository, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.settingsRepository = settingsRepository;
    }

    @Override
    public final Object invoke(Object checked) {
        switch (kind) {
            case 0:
                // checked must be a non-null Boolean: null fails on unboxing and any other type
                // fails the cast, both before anything is launched.
                final boolean newVal = ((Boolean) checked).booleanValue();
                // The launch is not awaited, so invoke returns without waiting for the write, and
                // a later toggle may start while an earlier one is still running.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TogglePersistAction(settingsRepository, newVal, null, 0));
                break;
            case 1:
                final boolean newVal2 = ((Boolean) checked).booleanValue();
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TogglePersistAction(settingsRepository, newVal2, null, 1));
                break;
            case 2:
                final boolean newVal3 = ((Boolean) checked).booleanValue();
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TogglePersistAction(settingsRepository, newVal3, null, 2));
                break;
            default:
                final boolean newVal4 = ((Boolean) checked).booleanValue();
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TogglePersistAction(settingsRepository, newVal4, null, 3));
                break;
        }
        return Unit.INSTANCE;
    }
}
