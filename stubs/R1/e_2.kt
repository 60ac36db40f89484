/** Stand-in for a Compose class under its shrunk name that holds an Animatable in c (a ripple state layer, probably). */
package R1

interface e_2 {
    val c: Any?
}
