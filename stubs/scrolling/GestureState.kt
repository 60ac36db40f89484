/** Stand-in for Compose foundation's DefaultScrollableState: active = isScrollingState, controller = scrollMutex, mode = scrollScope. */
package scrolling

interface GestureState {
    val active: Any?
    val controller: Any?
    val mode: Any?
}
