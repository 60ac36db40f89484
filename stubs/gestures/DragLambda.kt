/** Stand-in for an R8-merged lambda of DragGestureNode (velocity tracker, id 4, node), its onDrag; only built. */
package gestures

class DragLambda(@JvmField val tracker: Any?, @JvmField val id: Int, @JvmField val node: Any?)
