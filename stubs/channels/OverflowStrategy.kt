/** kotlinx.coroutines.channels.BufferOverflow under the name CameraCaptureCoroutine.kt gives it. */
package channels

typealias OverflowStrategy = kotlinx.coroutines.channels.BufferOverflow
