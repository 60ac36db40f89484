/** Stand-in for Compose ui's SuspendingPointerInputModifierNodeImpl (internal) under its shrunk name; a0 = pointerInputHandler, run with the node as receiver. */
package b1

interface w_2 {
    val a0: suspend (w_2) -> Unit
}
