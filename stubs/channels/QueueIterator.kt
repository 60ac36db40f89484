/** Stand-in for kotlinx.coroutines' BufferedChannel.BufferedChannelIterator (internal): hasNext suspends until an element or the close arrives. */
package channels

import continuations.ResumeHandle

class QueueIterator(@JvmField val queue: BufferedQueue) {
    fun hasNext(completion: ResumeHandle): Any? = throw UnsupportedOperationException("not part of this stand-in")

    fun next(): Any? = throw UnsupportedOperationException("not part of this stand-in")
}
