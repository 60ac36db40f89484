/** Stand-in for material-ripple's RippleNode under its shrunk name; Y = interactionSource. */
package t0

interface p_2 {
    val Y: h0.i_2
}
