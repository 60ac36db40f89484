/** Stand-in for Compose runtime's FloatState; floatValue() = floatValue. */
package state

interface FloatValue {
    fun floatValue(): Float
}
