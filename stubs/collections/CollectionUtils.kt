/** Stand-in for kotlin.collections' collectionSizeOrDefault (internal to the standard library). */
package collections

object CollectionUtils {
    fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int =
        if (iterable is Collection<*>) iterable.size else default
}
