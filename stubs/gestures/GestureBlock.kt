/** Stand-in for the coroutineScope block of Compose foundation's MutatorMutex.mutateWith (an R8-merged suspend lambda); only built. */
package gestures

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.ScrollScope
import continuations.ResumeHandle
import functions.BinaryFunction

class GestureBlock(
    @JvmField val priority: MutatePriority,
    @JvmField val mutex: MutatorMutex,
    @JvmField val block: BinaryFunction,
    @JvmField val receiver: ScrollScope,
    @JvmField val completion: ResumeHandle?,
)
