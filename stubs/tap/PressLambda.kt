/** Stand-in for the clickable node's onPress suspend lambda; only built. */
package tap

import kotlin.coroutines.Continuation

class PressLambda(@JvmField val node: ClickableNode, @JvmField val completion: Continuation<*>?)
