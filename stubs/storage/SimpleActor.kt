/** Stand-in for DataStore's SimpleActor (internal) under its shrunk name: L = scope, M = consumeMessage, N = messageQueue, O = remainingMessages. */
package G2

interface i_2 {
    val L: Any?
    val M: Any?
    val N: Any?
    val O: Any?
}
