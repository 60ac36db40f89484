/**
 * Stand-in for kotlin.Unit as CameraCaptureCoroutine.kt uses it: INSTANCE is the value every body
 * returns and also the signal it casts channel elements to, so it is one object of this class.
 */
package core

class UnitValue private constructor() {
    companion object {
        @JvmField
        val INSTANCE = UnitValue()
    }
}
