package app.evidence;

import F0.b_2;

public abstract class TitleComposableSingletons {

    public static final b_2 title;
    public static final b_2 navigationIcon;

    static {
        // Same pairing for the settings screen, using variants 4 and 5.
        NavigationIconComposables navigationIconComposables = NavigationIconComposables.SETTINGS_TITLE;
        title = new b_2(2038581140, navigationIconComposables, false);
        NavigationIconComposables navigationIconComposables2 = NavigationIconComposables.SETTINGS_BACK_ICON;
        navigationIcon = new b_2(79035669, navigationIconComposables2, false);
    }
}
