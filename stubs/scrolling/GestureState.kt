/** Stand-in for Compose foundation's DefaultScrollableState. */
package scrolling

interface GestureState {
    val isScrollingState: Any?
    val scrollMutex: Any?
    val scrollScope: Any?
}
