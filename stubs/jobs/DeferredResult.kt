/** Stand-in for kotlinx.coroutines' CompletableDeferredImpl: initParentJob, and await with the continuation as last argument. */
package jobs

import continuations.ResumeHandle

class DeferredResult(@JvmField val active: Boolean) {
    fun initParentJob(parent: Any?): Unit = throw UnsupportedOperationException("not part of this stand-in")

    fun await(completion: ResumeHandle): Any? = throw UnsupportedOperationException("not part of this stand-in")
}
