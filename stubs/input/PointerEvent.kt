/** Compose's PointerInputChange under the name CameraCaptureCoroutine.kt gives it. */
package input

typealias PointerEvent = androidx.compose.ui.input.pointer.PointerInputChange
