package J0;

import androidx.compose.ui.Alignment;

/** Compose's Alignment.Companion under a shrunk name: V = CenterVertically, W = Start. */
public final class a_2 {
    public static final Alignment.Vertical V = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal W = Alignment.Companion.getStart();

    private a_2() {
    }
}
