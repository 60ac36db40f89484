/** Stand-in for Compose foundation's FocusableNode. */
package relocation

interface FocusableNode {
    val node: FocusableNode
    val isAttached: Boolean
}
