/** Stand-in for Compose foundation's DefaultDebugIndicationInstance node under its shrunk name; Y = interactionSource. */
package f0

interface t_2 {
    val Y: h0.i_2
}
