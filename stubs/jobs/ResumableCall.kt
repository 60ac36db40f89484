/**
 * Stand-in for kotlinx.coroutines' CancellableContinuationImpl. Its constructor takes (resumeMode,
 * delegate), the reverse of the real (delegate, resumeMode), as CameraCaptureCoroutine.kt calls it.
 */
package jobs

import actions.CallbackAction
import continuations.ResumeHandle
import java.util.concurrent.CancellationException

class ResumableCall(@JvmField val resumeMode: Int, @JvmField val delegate: ResumeHandle) : ResumeHandle {
    fun initCancellability(): Unit = throw UnsupportedOperationException("not part of this stand-in")

    override fun resumeWith(result: Any?): Unit = throw UnsupportedOperationException("not part of this stand-in")

    fun invokeOnCancellation(handler: CallbackAction): Unit = throw UnsupportedOperationException("not part of this stand-in")

    fun getResult(): Any? = throw UnsupportedOperationException("not part of this stand-in")

    fun cancel(cause: CancellationException): Boolean = throw UnsupportedOperationException("not part of this stand-in")
}
