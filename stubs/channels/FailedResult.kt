/** Stand-in for kotlinx.coroutines' ChannelResult.Failed. */
package channels

open class FailedResult
