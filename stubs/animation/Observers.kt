/**
 * Stand-in for SeekableTransitionState.Companion's lazily made SnapshotStateObserver
 * (SeekableStateObserver$delegate), read by CameraCaptureCoroutine.kt case 8.
 */
package animation

object Observers {
    lateinit var lazyObserver: Lazy<Any?>
}
