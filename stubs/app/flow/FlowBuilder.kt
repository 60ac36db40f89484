/**
 * Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda, the base class of the merged suspend
 * lambda in app/camera/worker/CameraCaptureCoroutine.kt: the subclass keeps its own label, and
 * resumeWith runs invokeSuspend again, passing a result that is not the suspension marker on to
 * the completion.
 */
package app.flow

import continuations.ResumeHandle
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class FlowBuilder(arity: Int, private val completion: ResumeHandle?) : ResumeHandle {
    open fun create(value: Any?, completion: ResumeHandle): ResumeHandle =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Any?) {
        val outcome = invokeSuspend(result)
        if (outcome !== COROUTINE_SUSPENDED) {
            completion?.resumeWith(outcome)
        }
    }
}
