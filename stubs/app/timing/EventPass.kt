// The name the library copies give Compose UI's androidx.compose.ui.input.pointer.PointerEventPass.
package app.timing

typealias EventPass = androidx.compose.ui.input.pointer.PointerEventPass
