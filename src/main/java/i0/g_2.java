package i0;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Compose's Arrangement under a shrunk name, its fields named in declaration order: a = Start, c = Top,
 * f = SpaceEvenly.
 */
public final class g_2 {
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
    public static final Arrangement.HorizontalOrVertical f = Arrangement.INSTANCE.getSpaceEvenly();

    private g_2() {
    }
}
