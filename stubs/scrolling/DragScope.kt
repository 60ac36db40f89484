/** Compose foundation's ScrollScope (the receiver of DefaultScrollableState.scroll's block) under the name CameraCaptureCoroutine.kt gives it. */
package scrolling

typealias DragScope = androidx.compose.foundation.gestures.ScrollScope
