/**
 * Stand-in for Compose animation-core's SeekableTransitionStateTotalDurationChanged, the callback
 * that SeekableTransitionState hands to SnapshotStateObserver.observeReads; only its one value is named.
 */
package animation

enum class StateKind {
    DEFAULT,
}
