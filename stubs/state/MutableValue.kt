/** Stand-in for Compose runtime's MutableState, untyped. */
package state

interface MutableValue : ValueSource
