/** Stand-in for kotlinx.coroutines' SharedFlowImpl.collect (collect$suspendImpl), which never returns normally. */
package flows

import continuations.ResumeHandle

object SharedStream {
    fun collectShared(flow: Any?, collector: Collector, completion: ResumeHandle): Any? =
        throw UnsupportedOperationException("not part of this stand-in")
}
