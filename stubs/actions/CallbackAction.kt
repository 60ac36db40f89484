/**
 * Stand-in for two R8-merged one-argument lambdas of Compose foundation, told apart by id: 16 is
 * ScrollableNode's drag step (scrollByWithOverscroll for each delta), 14 is
 * BringIntoViewRequestPriorityQueue's cancellation handler (remove the request). Declared for the
 * library copy in app/camera/worker/CameraCaptureCoroutine.kt, which only builds it.
 */
package actions

class CallbackAction(
    @JvmField val target: Any?,
    @JvmField val id: Int,
    @JvmField val argument: Any?,
)
