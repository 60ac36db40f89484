/** kotlinx.coroutines.channels.ClosedSendChannelException under the name CameraCaptureCoroutine.kt gives it. */
package channels

typealias QueueClosedException = kotlinx.coroutines.channels.ClosedSendChannelException
