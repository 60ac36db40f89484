package app.evidence;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import app.session.SessionFlow;

public final class ControlsBarContent implements z3.e_2 {

    public final boolean recording;

    public final z3.a_2 onRecordClick;

    public final z3.a_2 onSwitchCameraClick;
    public final int changed;

    public final z3.a_2 onSessionsClick;

    public final boolean enabled;

    public final z3.a_2 onSettingsClick;

    public final Modifier modifier;

    /**
     * The constructor takes recording before enabled, the same order controlsBar uses. Swapping
     * the two booleans still compiles.
     */
    public ControlsBarContent(boolean recording, boolean enabled, z3.a_2 onRecordClick, z3.a_2 onSwitchCameraClick, z3.a_2 onSessionsClick, z3.a_2 onSettingsClick, Modifier modifier, int changed) {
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
    public final Object h(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Unlike the sibling wrappers, this keeps the caller's flags and sets bit 1 before T. For
        // example, changed 6 becomes T(7), and 7 stays T(7).
        int updatedChanged = x0.d_2.T(this.changed | 1);
        SessionFlow.controlsBar(this.recording, this.enabled, this.onRecordClick, this.onSwitchCameraClick, this.onSessionsClick, this.onSettingsClick, this.modifier, composer, updatedChanged);
        return m3.o_2.a;
    }
}
