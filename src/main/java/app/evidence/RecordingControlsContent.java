package app.evidence;

import androidx.compose.runtime.Composer;

import app.ui.navigation.RecordingViewModel;

import app.session.SessionFlow;

public final class RecordingControlsContent implements z3.e_2 {

    public final RecordingViewModel viewModel;

    public final z3.a_2 onSessionsClick;

    public final z3.a_2 onSettingsClick;

    /**
     * changed is accepted but not stored.
     */
    public RecordingControlsContent(RecordingViewModel recordingViewModel, z3.a_2 onSessionsClick, z3.a_2 onSettingsClick, int changed) {
        this.viewModel = recordingViewModel;
        this.onSessionsClick = onSessionsClick;
        this.onSettingsClick = onSettingsClick;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Always passes T(1), whatever the caller's flags were. The incoming flag is read only
        // through its cast, which throws if it is not a Number.
        int changed = x0.d_2.T(1);
        SessionFlow.recordingControls(this.viewModel, this.onSessionsClick, this.onSettingsClick, composer, changed);
        return m3.o_2.a;
    }
}
