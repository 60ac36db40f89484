/** Stand-in for an R8-merged one-argument lambda; id 15 is the clickable node's onTap. Only built. */
package tap

class TapLambda(@JvmField val id: Int, @JvmField val target: Any?)
