/** Stand-in for DataStoreImpl's takeWhile predicate { it !is Final }, an R8-merged suspend lambda; only built. */
package flows

import continuations.ResumeHandle

class FlowPredicate(
    @JvmField val arity: Int,
    @JvmField val completion: ResumeHandle?,
    @JvmField val id: Int,
)
