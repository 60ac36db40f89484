/** Stand-in for an R8-merged lambda of DragGestureNode (node, id 0 or 1); only built. */
package g0

class v_2(@JvmField val node: Any?, @JvmField val id: Int)
