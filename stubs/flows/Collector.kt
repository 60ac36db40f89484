/** Stand-in for kotlinx.coroutines.flow.FlowCollector, untyped, with the continuation as last argument. */
package flows

import continuations.ResumeHandle

interface Collector {
    fun emit(value: Any?, completion: ResumeHandle): Any?
}
