/** kotlinx.coroutines' Channel under its shrunk name (SimpleActor's message queue). */
package M3

typealias e_2 = kotlinx.coroutines.channels.Channel<Any?>
