/** Stand-in for Compose ui's SuspendingPointerInputModifierNodeImpl (internal); pointerInputHandler is run with the node as receiver. */
package input

interface PointerInputNode {
    val pointerInputHandler: suspend (PointerInputNode) -> Unit
}
