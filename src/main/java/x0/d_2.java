package x0;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Compose runtime helpers under a shrunk name: Q(value, composer, block) =
 * Updater.set(value, block) on the composer (R8 swapped the first two arguments), which Java can't
 * call by its JVM name, so its inline body is written out here.
 */
public final class d_2 {
    private d_2() {
    }

    public static <T, V> void Q(V value, Composer composer, Function2<? super T, ? super V, Unit> block) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
