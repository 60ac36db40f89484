/** SimpleActor's consumeMessage, a suspend (T) -> Unit, under its shrunk name (RecordingCoroutines.kt consumeMessages). */
package X1

typealias p_2 = suspend (Any?) -> Unit
