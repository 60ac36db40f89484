/*
 * Captures the arguments of one SessionFlow.controlsBar call so that Compose can replay it later
 * as a two-argument function of a Composer and a flag int. invoke casts the Composer and derives a
 * new flag from the stored changed value. It then forwards every captured field unchanged, in
 * constructor order.
 */
package app.evidence;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.session.SessionFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ControlsBarContent implements Function2 {

    public final boolean recording;

    public final Function0 onRecordClick;

    public final Function0 onSwitchCameraClick;
    /**
     * The flag value supplied when this object was built. invoke reads it, unlike the incoming
     * changedArg, which is only cast and then discarded.
     */
    public final int changed;

    public final Function0 onSessionsClick;

    public final boolean enabled;

    public final Function0 onSettingsClick;

    public final Modifier modifier;

    public ControlsBarContent(boolean recording, boolean enabled, Function0 onRecordClick, Function0 onSwitchCameraClick, Function0 onSessionsClick, Function0 onSettingsClick, Modifier modifier, int changed) {
        this.recording = recording;
        this.enabled = enabled;
        this.onRecordClick = onRecordClick;
        this.onSwitchCameraClick = onSwitchCameraClick;
        this.onSessionsClick = onSessionsClick;
        this.onSettingsClick = onSettingsClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Unlike the sibling wrappers, this keeps the caller's flags and sets bit 1 before updateChangedFlags. For
        // example, changed 6 and changed 7 both give updateChangedFlags(7).
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Composer and the derived flag go last; all other arguments keep the constructor's order.
        SessionFlow.controlsBar(this.recording, this.enabled, this.onRecordClick, this.onSwitchCameraClick, this.onSessionsClick, this.onSettingsClick, this.modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
