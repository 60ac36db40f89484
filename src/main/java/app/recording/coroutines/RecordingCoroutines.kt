package app.recording.coroutines

import android.view.View
import androidx.camera.video.VideoRecordEvent
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.compositionContext
import androidx.lifecycle.u_2
import androidx.work.Logger
import app.recording.RecordingSessionManager
import app.settings.RecordingSettings
import app.settings.SettingsRepository
import app.ui.navigation.RecordingViewModel
import com.valrobex.cam.database.SegmentEntity
import com.valrobex.cam.evidence.CameraFacing
import com.valrobex.cam.service.RecordingForegroundService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicInteger

internal suspend fun trackConstraint(producer: ProducerScope<Any?>, controller: D2.e_2) {
    val listener = D2.c_2(controller, producer)
    val tracker = controller.a
    // Registers the listener; the first one reads the initial state and starts tracking
    synchronized(tracker.c) {
        // A listener already in the set makes add() return false, so it is neither counted nor
        // sent the current state a second time.
        if ((tracker.e as LinkedHashSet<Any?>).add(listener)) {
            if ((tracker.e as LinkedHashSet<Any?>).size == 1) {
                // Only the first listener reads the initial state and starts tracking; later
                // listeners reuse the stored tracker.d.
                tracker.d = tracker.c()
                Logger.get().debug(E2.g_2.a, tracker.javaClass.simpleName + ": initial state = " + tracker.d)
                tracker.e()
            }
            // Each newly added listener gets the current state at once instead of waiting for the
            // next change.
            listener.a(tracker.d)
        }
    }
    // awaitClose suspends until the producer's channel is closed or cancelled, then runs the
    // D2.b_2 handler built for this listener.
    producer.awaitClose(D2.b_2(controller, 0, listener))
}

internal suspend fun collectChannelFlow(producer: ProducerScope<Any?>, flow: O3.e_2) {
    flow.d(producer)
}

internal suspend fun collectOperatorFlow(collector: FlowCollector<Any?>, operator: O3.f) {
    operator.h(collector)
}

internal suspend fun emitValue(value: Any?, collector: FlowCollector<Any?>) {
    collector.emit(value)
}

internal suspend fun insertSegment(manager: RecordingSessionManager, sessionId: String) {
    val dao = manager.sessionDao
    dao.upsertSegment(
        SegmentEntity(
            "$sessionId-${manager.segmentIndex}",
            sessionId,
            manager.segmentIndex,
            System.currentTimeMillis(),
            null,
            null,
            null,
            false
        )
    )
}

internal suspend fun handleRecordingEvent(manager: RecordingSessionManager, event: VideoRecordEvent) {
    // Throws ClassCastException if the event is not a Finalize.
    manager.finalizeSegment(event as VideoRecordEvent.Finalize)
}

internal suspend fun startForegroundRecording(
    service: RecordingForegroundService,
    cameraFacing: CameraFacing
) {
    service.recordingSessionManager.startSession(service, cameraFacing)
}

internal suspend fun runMigrations(api: X1.j_2, migrations: List<*>) {
    y.c_2.h(migrations, api)
}

internal suspend fun applyTransform(transform: suspend (Any?) -> Any?, data: X1.c_2): Any? =
    transform(data.b)

// Processes queued messages until the pending count drops to zero
internal suspend fun consumeMessages(actor: G2.i_2) {
    // The loop decrements before testing, so it must start with at least one pending message;
    // check() throws IllegalStateException otherwise.
    check(((actor.O as G2.l_2).M as AtomicInteger).get() > 0)
    do {
        (actor.L as CoroutineScope).coroutineContext.ensureActive()
        val consumeMessage = actor.M as X1.p_2
        val messageQueue = actor.N as M3.e_2
        val message = messageQueue.receive()
        consumeMessage(message)
    } while (((actor.O as G2.l_2).M as AtomicInteger).decrementAndGet() != 0)
}

internal suspend fun bindViewModelState(
    viewModel: RecordingViewModel,
    lifecycleOwner: u_2
) {
    viewModel.cameraController.initialize()
    // The UI state is read once here, so later changes do not rebind the camera.
    val state = viewModel.recordingSessionManager.uiState.value
    val controller = viewModel.cameraController
    val facing = state.cameraFacing
    val settings = viewModel.recordingSessionManager.settings
    controller.bindCamera(lifecycleOwner, facing, settings.mode.resolution, settings.mode.frameRate, settings.stabilization)
}

internal suspend fun applySettings(repository: SettingsRepository, settings: RecordingSettings) {
    // Suspends until the settings are stored.
    repository.update { settings }
}

internal suspend fun emitInteraction(source: h0.i_2, interaction: h0.f) {
    source.a(interaction)
}

internal suspend fun emitInteraction(source: h0.i_2, interaction: h0.g_2) {
    source.a(interaction)
}

internal suspend fun awaitPressGestures(scope: b1.w_2, state: f0.q_2) {
    val onPress = f0.p_2(state, null)
    val onTap = D1.d_2(15, state)
    g0.l0_2.a
    val pressScope = g0.H_2(scope)
    coroutineScope(X1.f(scope, onPress, onTap, pressScope, null, 4))
}

internal suspend fun awaitGestures(scope: b1.w_2, handler: f0.g_2) {
    D.g_2.k(scope, f0.f(handler, null))
}

internal suspend fun awaitDragGestures(scope: b1.w_2, state: g0.U_2) {
    val tracker = c1.c_2()
    val onStart = f0.I_2(state, 1, tracker)
    val onDrag = D1.c_2(tracker, 15, state)
    val onEnd = g0.v_2(state, 0)
    val onCancel = g0.v_2(state, 1)
    val onUpdate = e0.g0_2(tracker, 4, state)
    coroutineScope(T2.i_2(state, scope, onStart, onDrag, onEnd, onCancel, onUpdate, null))
}

internal suspend fun clearViewTag(recomposer: Recomposer, view: View) {
    try {
        recomposer.join()
    } finally {
        // Drops the view's reference only if it still points at this recomposer
        if (view.compositionContext === recomposer) {
            view.compositionContext = null
        }
    }
}

internal suspend fun collectSharedFlow(flow: N3.S_2, node: i1.p0_2) {
    flow.collect(N3.v_2(3, node))
}

internal suspend fun dispatchToParent(node: l0.d_2, request: f0.i_2) {
    var parent: l0.a_2? = null
    if (node.X) {
        if (node.L.X) {
            parent = h1.f.j(node, l0.d_2.a0) as l0.a_2?
            if (parent == null) {
                parent = l0.e_2(node)
            }
        }
        if (parent != null) {
            parent.W(h1.f.s(node), request)
        }
    }
}

internal suspend fun dismissAndRun(state: m1.c_2, onDismissed: Runnable) {
    val animation = state.e
    animation.a(0.0f - animation.c)
    state.c.a.value = false
    onDismissed.run()
}

internal suspend fun collectNodeEvents(scope: CoroutineScope, node: t0.p_2) {
    node.Y.a.collect(C2.j_2(node, 5, scope))
}

internal suspend fun animateToZero(holder: R1.e_2, spec: e0.i_2) {
    val animatable = holder.c as e0.c_2
    animatable.animateTo(0.0f, spec)
}

internal suspend fun collectInteractions(source: h0.i_2, target: H0.t_2) {
    source.a.collect(N3.v_2(4, target))
}

internal suspend fun collectFlow(flow: Flow<Any?>, value: ProduceStateScope<Any?>) {
    flow.collect(x0.D0_2(value, 1))
}
