/*
 * Holds the title and back-icon lambdas for the sessions top bar. They wrap
 * NavigationIconComposables variants 3 and 2, are created once in the static initializer, and are
 * shared.
 */
package app.evidence;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TopBarComposableSingletons {

    public static final ComposableLambda title;
    public static final ComposableLambda navigationIcon;

    static {
        title = ComposableLambdaKt.composableLambdaInstance(93641956, false, NavigationIconComposables.SESSIONS_TITLE);
        navigationIcon = ComposableLambdaKt.composableLambdaInstance(803690725, false, NavigationIconComposables.SESSIONS_BACK_ICON);
    }
}
