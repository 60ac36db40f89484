/*
 * One-argument callable over Object values, usable wherever a Kotlin Function is expected.
 */
package functions;

public interface UnaryFunction extends kotlin.Function<Object> {
    Object apply(
            Object object
    );
}
