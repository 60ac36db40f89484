// The name the library copies give Compose UI's PointerEventTimeoutCancellationException.
package app.timing

typealias AwaitTimeoutException = androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
