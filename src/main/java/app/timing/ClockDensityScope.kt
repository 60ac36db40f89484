/*
 * Adapts a pointer-input handler to a Continuation bound to an InputHost. Most Density conversions
 * are forwarded to the host. dpToPx and floatToDp are computed here from the host's density.
 * Completing the continuation unregisters it from the host's handlers and resumes the downstream
 * continuation. awaitResume parks a coroutine and records its pass and continuation. runAfterDelay
 * arms a timer on the host's coroutineScope that fails the recorded continuation with a timeout,
 * and cancels that timer once its block finishes.
 */
package app.timing

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.platform.ViewConfiguration
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import nodes.requireOwner
import units.Density

class ClockDensityScope<R>(
    private val scope: InputHost,
    private val downstream: CancellableContinuation<R>,
) : Continuation<R>, Density {
    var awaitPass: PointerEventPass = PointerEventPass.Main
    /**
     * Set by awaitResume and resumed with failure by runAfterDelay's timeout.
     */
    var pendingContinuation: CancellableContinuation<Any?>? = null

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun floatToSp(value: Float): Long = scope.floatToSp(value)
    override fun longToPx(value: Long): Float = scope.longToPx(value)
    override fun dpToSp(value: Float): Long = scope.dpToSp(value)
    override fun roundToPx(value: Float): Int = scope.roundToPx(value)
    override fun density(): Float = scope.density()
    override fun fontScale(): Float = scope.fontScale()
    override fun sizeToPx(value: Long): Long = scope.sizeToPx(value)
    override fun intToDp(value: Int): Float = scope.intToDp(value)
    /**
     * With density 2.0, 10f becomes 20f.
     */
    override fun dpToPx(value: Float): Float = scope.density() * value
    /**
     * Inverse of dpToPx: with density 2.0, 20f becomes 10f.
     */
    override fun floatToDp(value: Float): Float = value / scope.density()
    override fun longToDp(value: Long): Float = scope.longToDp(value)

    override fun resumeWith(result: Result<R>) {
        // Held under the handlers lock so removal does not race other access to that collection.
        synchronized(scope.handlers) { scope.handlers.remove(this) }
        downstream.resumeWith(result)
    }

    /**
     * Never resumes itself; it waits until some holder of pendingContinuation resumes it.
     */
    suspend fun awaitResume(pass: PointerEventPass): Any? = suspendCancellableCoroutine { cont ->
        awaitPass = pass
        pendingContinuation = cont
    }

    fun viewConfiguration(): ViewConfiguration {
        return requireOwner(scope).viewConfiguration
    }

    suspend fun <T> runAfterDelay(timeMillis: Long, block: suspend ClockDensityScope<R>.() -> T): T {
        // a non-positive timeout fails the pending await right away
        if (timeMillis <= 0) pendingContinuation?.resumeWith(Result.failure(PointerEventTimeoutCancellationException(timeMillis)))

        val job = scope.coroutineScope.launch {
            delay(timeMillis)
            pendingContinuation?.resumeWith(Result.failure(PointerEventTimeoutCancellationException(timeMillis)))
        }
        try {
            return block(this)
        } finally {
            // Cancelling in finally stops the timer whether block returns or throws, so a late
            // timeout cannot fail a later await.
            job.cancel(CancelTimeout)
        }
    }
}
