/**
 * Stand-in for Compose foundation's BringIntoViewResponderNode as CameraCaptureCoroutine.kt case 16
 * uses it: responder, the ContentInViewNode (viewportSize as a packed IntSize, bringIntoViewRequests
 * with its requests, a MutableVector<Request> read through its content array); as
 * RecordingCoroutines.kt dispatchToParent uses it: isAttached and node of a Modifier.Node, and its
 * TraverseKey.
 */
package relocation

import androidx.compose.ui.geometry.Rect
import scrolling.ViewRequest

interface ViewResponder {
    val responder: ViewportNode
    val isAttached: Boolean
    val node: ViewResponder

    interface ViewportNode {
        val viewportSize: Long
        val bringIntoViewRequests: RequestQueue
        val isAnimationRunning: Boolean

        fun isMaxVisible(bounds: Rect, size: Long): Boolean

        fun launchAnimation()
    }

    interface RequestQueue {
        val requests: Requests
    }

    interface Requests {
        val size: Int
        val content: Array<Any?>

        fun add(index: Int, element: ViewRequest)
    }

    companion object {
        @JvmField
        val TraverseKey: Any = Any()
    }
}
