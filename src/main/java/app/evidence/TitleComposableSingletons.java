/*
 * Holds the title and back-icon lambdas for the settings top bar. They wrap
 * NavigationIconComposables variants 4 and 5, are created once in the static initializer, and are
 * shared.
 */
package app.evidence;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TitleComposableSingletons {

    public static final ComposableLambda title;
    public static final ComposableLambda navigationIcon;

    static {
        title = ComposableLambdaKt.composableLambdaInstance(2038581140, false, NavigationIconComposables.SETTINGS_TITLE);
        navigationIcon = ComposableLambdaKt.composableLambdaInstance(79035669, false, NavigationIconComposables.SETTINGS_BACK_ICON);
    }
}
