package app.camera.command;

import java.util.Collections;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import n3.A_2;

/**
 * Every keyword is lowercase and set lookup is case-sensitive, so input must be lowercased before
 * matching.
 */
public abstract class CommandKeywords {

    public static final Set<String> audioWords;

    public static final Set<String> backWords;

    public static final Set<String> bothWords;

    public static final Set<String> frontWords;

    public static final Set<String> startWords = A_2.H(new String[]{"start", "begin"});

    public static final Set<String> stopWords = A_2.H(new String[]{"stop", "stap", "halt", "end"});

    public static final Set<String> switchWords = A_2.H(new String[]{"switch", "change"});

    static {
        // This block runs after the inline initializers above. The front set has a single entry
        // and is immutable.
        Set<String> setSingleton = Collections.singleton("front");
        Intrinsics.checkNotNullExpressionValue(setSingleton, "singleton(...)");
        frontWords = setSingleton;
        backWords = A_2.H(new String[]{"back", "rear"});
        audioWords = A_2.H(new String[]{"audio", "voice"});
        bothWords = A_2.H(new String[]{"both", "dual"});
    }
}
