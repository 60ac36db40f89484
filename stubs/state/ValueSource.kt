/** Stand-in for Compose runtime's State, untyped. */
package state

interface ValueSource {
    val value: Any?
}
