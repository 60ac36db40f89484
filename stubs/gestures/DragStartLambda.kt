/** Stand-in for an R8-merged lambda of DragGestureNode (node, id 1, velocity tracker); only built. */
package f0

class I_2(@JvmField val node: Any?, @JvmField val id: Int, @JvmField val tracker: Any?)
