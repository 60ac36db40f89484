/** Old name of tap.EachGestureBlock, until src/main/java/D/g_2.kt names the new one. */
package f0

typealias f = tap.EachGestureBlock
