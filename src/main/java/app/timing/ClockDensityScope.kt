package app.timing

import config.InputConfiguration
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
    var awaitPass: EventPass = EventPass.Main
    var pendingContinuation: CancellableContinuation<Any?>? = null

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun floatToSp(f1: Float): Long = scope.floatToSp(f1)
    override fun longToPx(l: Long): Float = scope.longToPx(l)
    override fun dpToSp(f1: Float): Long = scope.dpToSp(f1)
    override fun roundToPx(f1: Float): Int = scope.roundToPx(f1)
    override fun density(): Float = scope.density()
    override fun fontScale(): Float = scope.fontScale()
    override fun sizeToPx(l: Long): Long = scope.sizeToPx(l)
    override fun intToDp(i2: Int): Float = scope.intToDp(i2)
    /**
     * At density 2.0, 10 dp gives 20 px; floatToDp turns 20 back into 10.
     */
    override fun dpToPx(f1: Float): Float = scope.density() * f1
    override fun floatToDp(f1: Float): Float = f1 / scope.density()
    override fun longToDp(l: Long): Float = scope.longToDp(l)

    /**
     * Leaves the host's handlers under their lock before resuming downstream, so a finished scope
     * is no longer listed.
     */
    override fun resumeWith(result: Result<R>) {
        synchronized(scope.handlers) { scope.handlers.remove(this) }
        downstream.resumeWith(result)
    }

    /**
     * Only records the pass and continuation; suspends until another caller resumes
     * pendingContinuation.
     */
    suspend fun awaitResume(pass: EventPass): Any? = suspendCancellableCoroutine { cont ->
        awaitPass = pass
        pendingContinuation = cont
    }

    fun currentNode() : InputConfiguration {
        return requireOwner(scope).inputConfiguration
    }

    suspend fun <T> runAfterDelay(l: Long, block: suspend ClockDensityScope<R>.() -> T): T {
        // a non-positive timeout fails the pending await right away
        if (l <= 0) pendingContinuation?.resumeWith(Result.failure(AwaitTimeoutException(l)))

        val job = scope.coroutineScope.launch {
            delay(l)
            pendingContinuation?.resumeWith(Result.failure(AwaitTimeoutException(l)))
        }
        try {
            return block(this)
        } finally {
            // Runs whether block returns or throws, so the timer cannot fail a later await.
            job.cancel(CancelTimeout)
        }
    }
}
