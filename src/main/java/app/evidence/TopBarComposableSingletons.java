package app.evidence;

import F0.b_2;

public abstract class TopBarComposableSingletons {

    public static final b_2 title;
    public static final b_2 navigationIcon;

    static {
        // Uses the sessions variants: title shows text, and navigationIcon shows the uncached back
        // icon.
        NavigationIconComposables navigationIconComposables = NavigationIconComposables.SESSIONS_TITLE;
        title = new b_2(93641956, navigationIconComposables, false);
        NavigationIconComposables navigationIconComposables2 = NavigationIconComposables.SESSIONS_BACK_ICON;
        navigationIcon = new b_2(803690725, navigationIconComposables2, false);
    }
}
