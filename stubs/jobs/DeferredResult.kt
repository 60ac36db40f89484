/** Stand-in for kotlinx.coroutines' CompletableDeferredImpl: attachParent = initParentJob, await with the continuation as last argument. */
package jobs

import continuations.ResumeHandle

class DeferredResult(@JvmField val active: Boolean) {
    fun attachParent(parent: Any?): Unit = throw UnsupportedOperationException("not part of this stand-in")

    fun await(completion: ResumeHandle): Any? = throw UnsupportedOperationException("not part of this stand-in")
}
