package functions;

import callable.Invokable;

public interface BinaryFunction extends Invokable {
    /**
     * Two positional untyped arguments, passed in order as object0, object1.
     */
    Object processStreamData(
            Object object0,
            Object object1
    );
}
