package app.evidence;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import app.session.SessionFlow;

public final class ElapsedTimeContent implements z3.e_2 {

    public final long elapsedMillis;

    public final int count;

    public final Modifier modifier;

    /**
     * changed is dropped; only the three display values are kept.
     */
    public ElapsedTimeContent(long elapsedMillis, int count, Modifier modifier, int changed) {
        this.elapsedMillis = elapsedMillis;
        this.count = count;
        this.modifier = modifier;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Forwards the stored values with T(1), independent of any flags.
        int changed = x0.d_2.T(1);
        SessionFlow.elapsedTime(this.elapsedMillis, this.count, this.modifier, composer, changed);
        return m3.o_2.a;
    }
}
