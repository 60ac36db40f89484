package app.evidence;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import app.ui.LabelledRow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts the labelled row composable with updated change flags. */
public final class LabelledRowContent implements Function2 {
    public final String label;
    public final ComposableLambda content;
    public final int flags;

    public LabelledRowContent(String label, ComposableLambda content, int flags) {
        this.label = label;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        // Bit 0 is always set before the call: flags 6 is passed as 7 to updateChangedFlags.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        LabelledRow.labelledRow(label, content, $composer, $changed);
        return Unit.INSTANCE;
    }

}
