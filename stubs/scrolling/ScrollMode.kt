/** Compose foundation's ScrollScope (DefaultScrollableState.scrollScope) under the name CameraCaptureCoroutine.kt gives it. */
package scrolling

typealias ScrollMode = androidx.compose.foundation.gestures.ScrollScope
