/** Stand-in for DataStore's SimpleActor (internal). */
package storage

interface SimpleActor {
    val scope: Any?
    val consumeMessage: Any?
    val messageQueue: Any?
    val remainingMessages: Any?
}
