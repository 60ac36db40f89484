/** Stand-in for material3's ThumbNode (Switch) under its shrunk name; Y = interactionSource. */
package u0

interface i0_2 {
    val Y: h0.i_2
}
