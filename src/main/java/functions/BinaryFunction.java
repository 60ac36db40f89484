/*
 * Two-argument callable over Object values, usable wherever a Kotlin Function is expected.
 */
package functions;

public interface BinaryFunction extends kotlin.Function<Object> {
    Object apply(
            Object object0,
            Object object1
    );
}
