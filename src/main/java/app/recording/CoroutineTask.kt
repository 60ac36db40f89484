package app.recording

import androidx.work.CoroutineWorker
import com.valrobex.cam.service.VoiceCommandForegroundService
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Runs one of several suspend bodies, selected by [token], against [subject]. */
class CoroutineTask(
    private val token: Int,
    private val subject: Any?,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(): Any? {
        // Each token expects a specific subject type. A mismatch throws ClassCastException.
        return when (token) {
            0 -> {
                val manager = subject as RecordingController
                withContext(manager.dispatchers.io) { SessionFinalizer(manager).finalize() }
                Unit
            }
            1 -> {
                val manager = subject as DualCameraSessionManager
                // The loop ticks once a second while recording or paused, so the first update
                // comes after one second. Elapsed time is wall-clock time minus startTimeMillis.
                while (manager.state.let { it == RecordingState.RECORDING || it == RecordingState.PAUSED_IF_SUPPORTED }) {
                    delay(1000)
                    manager.stateFlow.value = manager.stateFlow.value
                        .copy(state = manager.state)
                        .copy(elapsedMs = System.currentTimeMillis() - manager.startTimeMillis)
                }
                Unit
            }
            2 -> {
                delay(250)
                val service = subject as VoiceCommandForegroundService
                // After a 250 ms wait, listening restarts only if a recognizer exists.
                service.speechRecognizer?.let { recognizer -> service.startListening(recognizer) }
                Unit
            }
            3 -> {
                val target = subject as b1.w_2
                target.a0.invoke(target)
                Unit
            }
            4 -> {
                (subject as e0.L_2).x()
                Unit
            }
            5 -> {
                val node = subject as f0.t_2
                // collect suspends until the flow completes.
                node.Y.a.collect(O3.j_2(Ref.IntRef(), Ref.IntRef(), Ref.IntRef(), node, 1))
            }
            6 -> {
                val node = subject as f0.A_2
                if (node.L.X) {
                    val coordinates = h1.f.s(node)
                    val parent = if (!node.L.X) null else (h1.f.j(node, l0.d_2.a0) as l0.a_2?) ?: l0.e_2(node)
                    parent?.W(coordinates, h1.b0_2(coordinates, 1))
                }
                Unit
            }
            7 -> {
                val node = subject as u0.i0_2
                node.Y.a.collect(C2.j_2(Ref.IntRef(), 6, node))
            }
            8 -> {
                // Waits 16 ms, then passes System.nanoTime() to the callback and returns its
                // result.
                delay(16)
                (subject as (Long) -> Any?)(System.nanoTime())
            }
            else -> {
                // Any other token runs a worker. Its result, or anything it throws, completes the
                // future instead of propagating.
                val worker = subject as CoroutineWorker
                val future = worker.future
                try {
                    future.set(worker.doWork())
                } catch (t: Throwable) {
                    future.setException(t)
                }
                Unit
            }
        }
    }
}
