package app.evidence;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.IconButtonKt;
import app.compose.TopAppBarCall;

/** Top bars with a back button, and the back buttons themselves, for two screens. */
public final class PreviewSlotContent implements Function2 {
    /**
     * 0 and 2 are the back buttons for the primary and secondary screens. 1 is the primary bar,
     * and any other value is the secondary bar.
     */
    public final int kind;
    public final Function0 content;

    /**
     * The parameter order is (content, kind), the reverse of the sibling classes.
     */
    public PreviewSlotContent(Function0 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                if ((($changed & 3) == 2) && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // content is forwarded unchanged to IconButton together with the primary back icon.
                    IconButtonKt.IconButton(
                            content,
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
                    TopAppBarCall.topAppBar(
                            TitleComposableSingletons.title,
                            null,
                            ComposableLambdaKt.rememberComposableLambda(699416738, true, new PreviewSlotContent(content, 0), $composer, 54),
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
                    IconButtonKt.IconButton(
                            content,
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
                    TopAppBarCall.topAppBar(
                            TopBarComposableSingletons.title,
                            null,
                            ComposableLambdaKt.rememberComposableLambda(313972818, true, new PreviewSlotContent(content, 2), $composer, 54),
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
        }
    }

}
