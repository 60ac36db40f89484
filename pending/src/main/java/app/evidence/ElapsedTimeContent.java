package app.evidence;

import J0.l_2;

import app.session.SessionFlow;

public final class ElapsedTimeContent implements z3.e_2 {

    public final long elapsedMillis;

    public final int count;

    public final l_2 modifier;

    /**
     * changed is dropped; only the three display values are kept.
     */
    public ElapsedTimeContent(long elapsedMillis, int count, l_2 modifier, int changed) {
        this.elapsedMillis = elapsedMillis;
        this.count = count;
        this.modifier = modifier;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        x0.p_2 composer = (x0.p_2) obj;
        ((Number) obj2).intValue();
        // Forwards the stored values with T(1), independent of any flags.
        int changed = x0.d_2.T(1);
        SessionFlow.elapsedTime(this.elapsedMillis, this.count, this.modifier, composer, changed);
        return m3.o_2.a;
    }
}
