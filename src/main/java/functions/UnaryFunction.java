package functions;

import callable.Invokable;

public interface UnaryFunction extends Invokable {
    /**
     * One untyped argument in and an untyped result out; callers cast.
     */
    Object apply(
            Object object
    );
}
