/** Compose foundation's MutatePriority under the name CameraCaptureCoroutine.kt gives it. */
package gestures

typealias GestureMode = androidx.compose.foundation.MutatePriority
