/** Stand-in for kotlinx.coroutines.channels.ReceiveChannel as CameraCaptureCoroutine.kt uses it (cancel only). */
package channels

import java.util.concurrent.CancellationException

interface ReceiveQueue {
    fun cancel(cause: CancellationException?)
}
