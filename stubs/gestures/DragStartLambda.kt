/** Stand-in for an R8-merged lambda of DragGestureNode (node, id 1, velocity tracker), its onDragStart; only built. */
package gestures

class DragStartLambda(@JvmField val node: Any?, @JvmField val id: Int, @JvmField val tracker: Any?)
