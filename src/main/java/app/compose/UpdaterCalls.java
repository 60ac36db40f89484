package app.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Compose runtime's Updater as the lowered Layout code calls it: set(value, composer, block) =
 * Updater.set(value, block) on the composer (R8 swapped the first two arguments), which Java can't
 * call by its JVM name, so its inline body is written out here. setCompositeKeyHash(hash, composer,
 * hash, block) is R8's outline from Updater.set(int, block): it stores the compound key hash in the
 * slot and applies block with it to the node.
 */
public final class UpdaterCalls {
    private UpdaterCalls() {
    }

    public static <T, V> void set(V value, Composer composer, Function2<? super T, ? super V, Unit> block) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    public static void setCompositeKeyHash(int rememberedHash, Composer composer, int appliedHash, Function2 block) {
        composer.updateRememberedValue(Integer.valueOf(rememberedHash));
        composer.apply(Integer.valueOf(appliedHash), block);
    }
}
