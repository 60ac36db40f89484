/** Compose's PointerInputScope under the name CameraCaptureCoroutine.kt gives it. */
package input

typealias PointerScope = androidx.compose.ui.input.pointer.PointerInputScope
