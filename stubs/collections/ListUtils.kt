/** Stand-in for kotlin.collections' toList, called through its facade class. */
package collections

object ListUtils {
    fun copyToList(iterable: Iterable<*>): List<*> = iterable.toList()
}
