/** Compose's LayoutCoordinates under the name CameraCaptureCoroutine.kt gives it. */
package layout

typealias Coordinates = androidx.compose.ui.layout.LayoutCoordinates
