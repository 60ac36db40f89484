package functions;

import callable.Invokable;

/** Stand-in for kotlin.jvm.functions.Function0 (a bounds provider in CameraCaptureCoroutine.kt case 16). */
public interface Producer extends Invokable {
    Object produce();
}
