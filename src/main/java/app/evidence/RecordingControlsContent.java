package app.evidence;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.session.SessionFlow;
import app.ui.navigation.RecordingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecordingControlsContent implements Function2 {

    public final RecordingViewModel viewModel;

    public final Function0 onSessionsClick;

    public final Function0 onSettingsClick;

    /**
     * changed is accepted but not stored.
     */
    public RecordingControlsContent(RecordingViewModel recordingViewModel, Function0 onSessionsClick, Function0 onSettingsClick, int changed) {
        this.viewModel = recordingViewModel;
        this.onSessionsClick = onSessionsClick;
        this.onSettingsClick = onSettingsClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Always passes updateChangedFlags(1), whatever the caller's flags were. The incoming flag is read only
        // through its cast, which throws if it is not a Number.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        SessionFlow.recordingControls(this.viewModel, this.onSessionsClick, this.onSettingsClick, composer, changed);
        return Unit.INSTANCE;
    }
}
