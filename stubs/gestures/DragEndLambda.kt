/** Stand-in for an R8-merged lambda of DragGestureNode (velocity tracker, id 15, node); only built. */
package D1

class c_2(@JvmField val tracker: Any?, @JvmField val id: Int, @JvmField val node: Any?)
