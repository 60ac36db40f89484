/** Stand-in for the block that a clickable node passes to awaitEachGesture, an R8-merged suspend lambda; only built. */
package tap

import kotlin.coroutines.Continuation

class EachGestureBlock(@JvmField val handler: GestureHandlerNode, @JvmField val completion: Continuation<*>?)
