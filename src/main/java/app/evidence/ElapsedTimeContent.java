/*
 * Holds the elapsed time, segment index and modifier for one SessionFlow.elapsedTime call, and
 * replays that call each time it is invoked with a Composer. The constructor's changed argument is
 * not stored, so the forwarded flag comes from the constant 1 alone.
 */
package app.evidence;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.session.SessionFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ElapsedTimeContent implements Function2 {

    /**
     * Passed to SessionFlow.elapsedTime as a raw millisecond count; no formatting happens here.
     */
    public final long elapsedMillis;

    public final int segmentIndex;

    public final Modifier modifier;

    public ElapsedTimeContent(long elapsedMillis, int segmentIndex, Modifier modifier, int changed) {
        this.elapsedMillis = elapsedMillis;
        this.segmentIndex = segmentIndex;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Forwards the stored values with updateChangedFlags(1), independent of any flags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        SessionFlow.elapsedTime(this.elapsedMillis, this.segmentIndex, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
