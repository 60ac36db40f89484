/** Stand-in for Compose runtime's MutableState<Boolean> (DefaultScrollableState.isScrollingState). */
package state

interface StateValue {
    var value: Boolean
}
