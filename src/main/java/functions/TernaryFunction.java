package functions;

import callable.Invokable;

public interface TernaryFunction extends Invokable {
    /**
     * Three positional untyped arguments, with object0 first and object2 last.
     */
    Object apply(
            Object object0,
            Object object1,
            Object object2
    );
}
