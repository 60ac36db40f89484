/**
 * Stand-in for another R8-merged suspend lambda class, told apart by id: 0 is WorkManager's
 * ConstraintController.track callbackFlow block, 9 is DataStore's SimpleActor consumer, 24 is
 * Compose runtime's collectAsState withContext block. CameraCaptureCoroutine.kt only builds it.
 */
package constraints

import continuations.ResumeHandle

class BackgroundTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val completion: ResumeHandle?,
    @JvmField val id: Int,
) {
    constructor(first: Any?, completion: ResumeHandle?, id: Int) : this(first, null, completion, id)
}
