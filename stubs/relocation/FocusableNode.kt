/** Stand-in for Compose foundation's FocusableNode under its shrunk name: L = node, X = isAttached. */
package f0

interface A_2 {
    val L: A_2
    val X: Boolean
}
