package app.recording2

import com.valrobex.cam.service.RecordingForegroundService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The recording service's watch on one manager's end signal: [kind] 0 is the one-camera manager,
 * 1 the dual-camera manager, 2 the audio manager. Each signal lets the service stop itself once
 * no session is recording any more.
 */
class SessionEndWatcher(
    private val service: RecordingForegroundService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val ended: Flow<Unit> = when (kind) {
            0 -> service.recordingSessionManager.sessionCompleted
            1 -> service.dualCameraSessionManager.eventFlow
            else -> service.audioSessionManager.eventSink
        }
        ended.collect(SessionEndCollector(service, kind))
    }
}
