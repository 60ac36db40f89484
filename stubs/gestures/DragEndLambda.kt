/** Stand-in for an R8-merged lambda of DragGestureNode (velocity tracker, id 15, node), its onDragEnd; only built. */
package gestures

class DragEndLambda(@JvmField val tracker: Any?, @JvmField val id: Int, @JvmField val node: Any?)
