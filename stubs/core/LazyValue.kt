/** Stand-in for kotlin.Lazy, untyped. */
package core

interface LazyValue {
    val value: Any?
}
