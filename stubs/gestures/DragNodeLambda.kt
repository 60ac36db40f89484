/** Stand-in for an R8-merged lambda of DragGestureNode (node, id 0: onDragCancel, id 1: shouldAwaitTouchSlop); only built. */
package gestures

class DragNodeLambda(@JvmField val node: Any?, @JvmField val id: Int)
