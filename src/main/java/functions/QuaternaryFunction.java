/*
 * Four-argument callable over Object values, usable wherever a Kotlin Function is expected.
 */
package functions;

public interface QuaternaryFunction extends kotlin.Function<Object> {
    Object apply(
            Object object0,
            Object object1,
            Object object2,
            Object object3
    );
}
