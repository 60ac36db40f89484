/** Compose's androidx.compose.ui.geometry.Rect under the name CameraCaptureCoroutine.kt gives it. */
package geometry

typealias Bounds = androidx.compose.ui.geometry.Rect
