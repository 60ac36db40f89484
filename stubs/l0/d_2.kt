/** Stand-in for Compose foundation's BringIntoViewResponderNode under its shrunk name: X = isAttached, L = node, a0 = its TraverseKey. */
package l0

interface d_2 {
    val X: Boolean
    val L: d_2

    companion object {
        @JvmField
        val a0: Any = Any()
    }
}
