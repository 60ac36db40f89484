/** Stand-in for a Compose ripple state layer shrunk to R1.e_2; it holds an Animatable in c. */
package R1

interface e_2 {
    val c: Any?
}
