/** Stand-in for the flow that takeWhile builds over DataStore's cached states. */
package flows

import continuations.ResumeHandle

class TransformedFlow(
    @JvmField val upstream: StateHolder,
    @JvmField val predicate: FlowPredicate,
    @JvmField val id: Int,
) : DataFlow {
    override fun collect(collector: Collector, completion: ResumeHandle): Any? =
        throw UnsupportedOperationException("not part of this stand-in")
}
