/** Compose foundation's PressInteraction.Press under the name CameraCaptureCoroutine.kt gives it. */
package interaction

typealias PressInteraction = androidx.compose.foundation.interaction.PressInteraction.Press
