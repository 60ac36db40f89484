/** Stand-in for the block that a clickable node passes to awaitEachGesture, an R8-merged suspend lambda; only built. */
package f0

import kotlin.coroutines.Continuation

class f(@JvmField val handler: g_2, @JvmField val completion: Continuation<*>?)
