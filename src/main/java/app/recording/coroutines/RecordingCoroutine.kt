/*
 * Wraps one suspend call as a (CoroutineScope) -> Unit block that passes the held service and
 * facing to startForegroundRecording; the completion and token arguments are neither stored nor
 * read.
 */
package app.recording.coroutines

import com.valrobex.cam.evidence.CameraFacing
import com.valrobex.cam.service.RecordingForegroundService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The recording service's START_RECORDING block: a one-camera session with [facing]. */
class RecordingCoroutine(
    private val service: RecordingForegroundService,
    private val facing: CameraFacing,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") token: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        startForegroundRecording(service, facing)
    }
}
