/** Stand-in for kotlin.ranges.IntProgression, whose constructor is internal; last is the real last element. */
package ranges

class IntStep(first: Int, endInclusive: Int, step: Int) {
    @JvmField
    val last: Int = IntProgression.fromClosedRange(first, endInclusive, step).last
}
