/** Stand-in for kotlinx.coroutines' BufferedChannel (internal); trySend returns the boxed ChannelResult (a ClosedResult, a FailedResult or the success value). */
package channels

interface BufferedQueue : ReceiveQueue {
    fun trySend(element: Any?): Any?
}
