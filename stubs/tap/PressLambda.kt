/** Stand-in for the clickable node's onPress suspend lambda; only built. */
package f0

import kotlin.coroutines.Continuation

class p_2(@JvmField val node: q_2, @JvmField val completion: Continuation<*>?)
