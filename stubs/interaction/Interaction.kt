/** Compose foundation's Interaction under the name CameraCaptureCoroutine.kt imports it by. */
package interaction

typealias Interaction = androidx.compose.foundation.interaction.Interaction
