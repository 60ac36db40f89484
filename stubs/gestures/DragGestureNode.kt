/** Stand-in for Compose foundation's DragGestureNode; a type only. */
package gestures

interface DragGestureNode
