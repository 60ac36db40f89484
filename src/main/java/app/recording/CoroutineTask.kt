/*
 * Dispatches on an integer token to one of ten suspend bodies, casting the untyped subject to the
 * type that branch expects, so a subject of the wrong type throws ClassCastException at the cast.
 * The branches cover finalizing an audio session, ticking the dual-camera elapsed time, restarting
 * speech listening, collecting interaction flows, bringing a focusable node into view, a
 * frame-delayed callback, and completing a CoroutineWorker's future. Most branches return Unit,
 * while branch 8 returns the callback's own result.
 */
package app.recording

import androidx.work.CoroutineWorker
import app.indication.IndicationNode
import app.timing.InputHost
import com.valrobex.cam.service.VoiceCommandForegroundService
import indication.DebugIndicationCollector
import interaction.InteractionCollector
import interaction.ThumbNode
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import nodes.NodeHelpers
import relocation.BoundsLambda
import relocation.BringIntoViewParent
import relocation.DefaultBringIntoViewParent
import relocation.FocusableNode
import relocation.ViewResponder
import runtime.SuspendCall

/** Runs one of several suspend bodies, selected by [token], against [subject]. */
class CoroutineTask(
    private val token: Int,
    private val subject: Any?,
) {
    /**
     * The unchecked cast is the function cast in branch 8; generics are erased, so at runtime only
     * the one-argument function shape is checked.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun run(): Any? {
        return when (token) {
            0 -> {
                val manager = subject as AudioSessionManager
                // The whole finalization runs inside withContext on the IO dispatcher, so the
                // file, stream and DAO work in SessionFinalizer leaves the caller's dispatcher.
                withContext(manager.dispatchers.io) { SessionFinalizer(manager).finalize() }
                Unit
            }
            1 -> {
                val manager = subject as DualCameraSessionManager
                // The loop ticks once a second while recording or paused, so the first update
                // comes after one second. Elapsed time is wall-clock time minus startTimeMillis.
                while (manager.state.let { it == RecordingState.RECORDING || it == RecordingState.PAUSED_IF_SUPPORTED }) {
                    delay(1000)
                    // state is re-read each tick, so a change made during the delay is still
                    // published once before the loop check ends the loop. Example: startTimeMillis
                    // 10000 and a clock reading of 13020 give elapsedMs 3020.
                    manager.stateFlow.value = manager.stateFlow.value
                        .copy(state = manager.state)
                        .copy(elapsedMs = System.currentTimeMillis() - manager.startTimeMillis)
                }
                Unit
            }
            2 -> {
                // After the 250 ms wait, a null speechRecognizer means nothing is started.
                delay(250)
                val service = subject as VoiceCommandForegroundService
                service.speechRecognizer?.let { recognizer -> service.startListening(recognizer) }
                Unit
            }
            3 -> {
                val target = subject as InputHost
                target.pointerInputHandler.invoke(target)
                Unit
            }
            4 -> {
                (subject as SuspendCall).call()
                Unit
            }
            5 -> {
                val node = subject as IndicationNode
                // Collection lasts as long as the flow emits, and each run gets three fresh IntRef
                // counters starting at zero.
                node.interactionSource.interactions.collect(DebugIndicationCollector(Ref.IntRef(), Ref.IntRef(), Ref.IntRef(), node, 1))
            }
            6 -> {
                val node = subject as FocusableNode
                if (node.node.isAttached) {
                    val coordinates = NodeHelpers.requireLayoutCoordinates(node)
                    // isAttached is checked again here; with no BringIntoViewParent ancestor under
                    // TraverseKey, a DefaultBringIntoViewParent for this node is used.
                    val parent = if (!node.node.isAttached) null else (NodeHelpers.findNearestAncestor(node, ViewResponder.TraverseKey) as BringIntoViewParent?) ?: DefaultBringIntoViewParent(node)
                    parent?.bringChildIntoView(coordinates, BoundsLambda(coordinates, 1))
                }
                Unit
            }
            7 -> {
                val node = subject as ThumbNode
                node.interactionSource.interactions.collect(InteractionCollector(Ref.IntRef(), 6, node))
            }
            8 -> {
                // The callback gets System.nanoTime() read after the 16 ms delay.
                delay(16)
                (subject as (Long) -> Any?)(System.nanoTime())
            }
            else -> {
                val worker = subject as CoroutineWorker
                val future = worker.future
                try {
                    // Any Throwable from doWork, cancellation included, completes the future
                    // exceptionally instead of escaping run.
                    future.set(worker.doWork())
                } catch (t: Throwable) {
                    future.setException(t)
                }
                Unit
            }
        }
    }
}
