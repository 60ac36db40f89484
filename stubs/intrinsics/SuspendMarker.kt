/** Stand-in for kotlin.coroutines.intrinsics' COROUTINE_SUSPENDED; the value is the real marker. */
package intrinsics

object SuspendMarker {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
