package m3;

import kotlin.Unit;

/** kotlin.Unit under its shrunk name: a = Unit.INSTANCE. */
public final class o_2 {
    public static final Unit a = Unit.INSTANCE;

    private o_2() {
    }
}
