/** Old name of input.PointerInputNode, until src/main/java/D/g_2.kt names the new one. */
package b1

typealias w_2 = input.PointerInputNode
