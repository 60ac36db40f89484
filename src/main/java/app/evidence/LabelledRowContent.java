package app.evidence;

import androidx.compose.runtime.Composer;

/** Restarts the labelled row composable with updated change flags. */
public final class LabelledRowContent implements z3.e_2 {
    public final String label;
    public final F0.b_2 content;
    public final int flags;

    public LabelledRowContent(String label, F0.b_2 content, int flags) {
        this.label = label;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        // Bit 0 is always set before the call: flags 6 is passed as 7 to T.
        int $changedX = x0.d_2.T(flags | 1);
        D.g_2.f(label, content, $composer, $changedX);
        return m3.o_2.a;
    }

}
