/*
 * Defines the fixed word sets that spoken input is matched against: start, stop and switch verbs,
 * plus target words for front, back, audio and both. Each set is built once when the class loads
 * and is then shared as a static constant.
 */
package app.camera.command;

import java.util.Collections;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.SetsKt;

public abstract class CommandKeywords {

    public static final Set<String> audioWords;

    public static final Set<String> backWords;

    public static final Set<String> bothWords;

    public static final Set<String> frontWords;

    public static final Set<String> startWords = SetsKt.setOf(new String[]{"start", "begin"});

    public static final Set<String> stopWords = SetsKt.setOf(new String[]{"stop", "stap", "halt", "end"});

    public static final Set<String> switchWords = SetsKt.setOf(new String[]{"switch", "change"});

    static {
        // Front has only one word, so it uses a one-element set instead of setOf.
        Set<String> setSingleton = Collections.singleton("front");
        Intrinsics.checkNotNullExpressionValue(setSingleton, "singleton(...)");
        frontWords = setSingleton;
        backWords = SetsKt.setOf(new String[]{"back", "rear"});
        audioWords = SetsKt.setOf(new String[]{"audio", "voice"});
        bothWords = SetsKt.setOf(new String[]{"both", "dual"});
    }
}
