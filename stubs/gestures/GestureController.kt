/** Compose foundation's MutatorMutex under the name CameraCaptureCoroutine.kt gives it. */
package gestures

typealias GestureController = androidx.compose.foundation.MutatorMutex
