/** Stand-in for an R8-merged lambda of DragGestureNode (velocity tracker, id 4, node); only built. */
package e0

class g0_2(@JvmField val tracker: Any?, @JvmField val id: Int, @JvmField val node: Any?)
