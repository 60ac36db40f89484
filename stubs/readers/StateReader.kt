/** Stand-in for an R8-merged no-argument lambda; id 0 is AnimatedEnterExitImpl's { childTransition.exitFinished }. Only built. */
package readers

import animation.ItemState

class StateReader(@JvmField val state: ItemState, @JvmField val id: Int)
