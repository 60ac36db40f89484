/** Stand-in for the coroutineScope block of Compose foundation's MutatorMutex.mutateWith (an R8-merged suspend lambda); only built. */
package gestures

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.ScrollScope
import continuations.ResumeHandle

class GestureBlock(
    @JvmField val priority: MutatePriority,
    @JvmField val mutex: MutatorMutex,
    @JvmField val block: Function2<Any?, Any?, Any?>,
    @JvmField val receiver: ScrollScope,
    @JvmField val completion: ResumeHandle?,
)
