/** Stand-in for kotlinx.coroutines.flow.Flow, untyped, with the continuation as last argument. */
package flows

import continuations.ResumeHandle

interface DataFlow {
    fun collect(collector: Collector, completion: ResumeHandle): Any?
}
