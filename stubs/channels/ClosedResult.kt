/** Stand-in for kotlinx.coroutines' ChannelResult.Closed, a failed result that carries the close cause. */
package channels

class ClosedResult(@JvmField val cause: Throwable?) : FailedResult()
