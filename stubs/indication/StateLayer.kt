/** Stand-in for a Compose ripple state layer; it holds an Animatable. */
package indication

interface StateLayer {
    val animatable: Any?
}
