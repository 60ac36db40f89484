/**
 * Stand-in for an R8-merged one-field holder: WorkConstraintsTracker's controllers list
 * (CameraCaptureCoroutine.kt case 0) and DataStore's AtomicInt with its AtomicInteger (case 4,
 * RecordingCoroutines.kt consumeMessages).
 */
package common

interface Holder {
    val content: Any?
}
