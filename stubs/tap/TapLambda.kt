/** Stand-in for an R8-merged one-argument lambda; id 15 is the clickable node's onTap. Only built. */
package D1

class d_2(@JvmField val id: Int, @JvmField val target: Any?)
