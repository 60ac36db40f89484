/**
 * Stand-in for R8-merged flow collectors: the three-value form is DataStoreImpl's dropWhile
 * collector (matched flag, downstream, predicate), id 2 is AnimatedEnterExitImpl's collector of
 * the child transition's exit state.
 */
package flows

import continuations.ResumeHandle

class RelayCollector(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val id: Int,
) : Collector {
    /** The three-value form has no id; it keeps -1. */
    constructor(first: Any?, second: Any?, third: Any?) : this(first, second, third, -1)

    override fun emit(value: Any?, completion: ResumeHandle): Any? =
        throw UnsupportedOperationException("not part of this stand-in")
}
