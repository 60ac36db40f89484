/** Stand-in for Compose foundation's detectTapGestures coroutineScope block (detectTapGestures$2), an R8-merged suspend lambda; only built. */
package flows

import continuations.ResumeHandle

class ScopedBlock(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val completion: ResumeHandle?,
    @JvmField val id: Int,
)
