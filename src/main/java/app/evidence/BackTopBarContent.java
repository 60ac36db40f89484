/*
 * One Function2 serves as four composable bodies, chosen by kind. The two bar kinds (1 and any
 * other value) call topAppBar with a title singleton and a navigation icon. That icon is a new
 * BackTopBarContent of the matching button kind (0 or 2), remembered through
 * rememberComposableLambda and given the same onBack. So a back press reaches onBack through
 * IconButton. Every branch reads its arguments as a Composer and an int changed mask before
 * composing.
 */
package app.evidence;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.compose.TopAppBarCall;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Top bars with a back button, and the back buttons themselves, for two screens. */
public final class BackTopBarContent implements Function2 {
    /**
     * 0 and 2 are the back buttons for the Settings and Recording Sessions screens. 1 is the
     * Settings bar, and any other value is the Recording Sessions bar.
     */
    public final int kind;
    /**
     * The back button's click callback; the bar kinds hand it on, unchanged, to the button
     * instance they create.
     */
    public final Function0 onBack;

    /**
     * The parameter order is (onBack, kind), the reverse of the sibling classes.
     */
    public BackTopBarContent(Function0 onBack, int kind) {
        this.kind = kind;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The branches differ only in the call they make and the singleton they draw from, so a
        // new kind needs its own case here.
        switch (this.kind) {
            case 0: {
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                // Skips only when the low two bits of $changed are 2 and the composer allows
                // skipping; for example, $changed 6 gives 6 & 3 = 2, so the previous output is
                // kept.
                if ((($changed & 3) == 2) && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // onBack is forwarded unchanged to IconButton together with the Settings back icon.
                    IconButtonKt.IconButton(
                            onBack,
                            null,
                            false,
                            null,
                            null,
                            (Function2) TitleComposableSingletons.navigationIcon,
                            $composer,
                            196608,
                            30
                    );

                }

                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                if ((($changed & 3) == 2) && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // The Settings bar nests a kind 0 button, so the title and icon both come from
                    // TitleComposableSingletons.
                    TopAppBarCall.topAppBar(
                            TitleComposableSingletons.title,
                            null,
                            ComposableLambdaKt.rememberComposableLambda(699416738, true, new BackTopBarContent(onBack, 0), $composer, 54),
                            null,
                            0.0f,
                            null,
                            null,
                            $composer,
                            390
                    );
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                if ((($changed & 3) == 2) && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // The Recording Sessions back button takes its icon from
                    // TopBarComposableSingletons instead of TitleComposableSingletons.
                    IconButtonKt.IconButton(
                            onBack,
                            null,
                            false,
                            null,
                            null,
                            (Function2) TopBarComposableSingletons.navigationIcon,
                            $composer,
                            196608,
                            30
                    );

                }

                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                if ((($changed & 3) == 2) && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // The Recording Sessions bar nests a kind 2 button under its own remember key,
                    // so the two bars' button lambdas stay separate.
                    TopAppBarCall.topAppBar(
                            TopBarComposableSingletons.title,
                            null,
                            ComposableLambdaKt.rememberComposableLambda(313972818, true, new BackTopBarContent(onBack, 2), $composer, 54),
                            null,
                            0.0f,
                            null,
                            null,
                            $composer,
                            390
                    );
                }
                // Unit is returned whether the body ran or was skipped.
                return Unit.INSTANCE;
            }
        }
    }

}
