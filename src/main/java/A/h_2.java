package A;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * An R8 outline under a shrunk name, from Updater.set(int, block) in the Layout code: m(hash, composer,
 * hash, block) stores the compound key hash in the slot and applies block with it to the node.
 */
public final class h_2 {
    private h_2() {
    }

    public static void m(int rememberedHash, Composer composer, int appliedHash, Function2 block) {
        composer.updateRememberedValue(Integer.valueOf(rememberedHash));
        composer.apply(Integer.valueOf(appliedHash), block);
    }
}
