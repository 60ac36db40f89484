/*
 * Suspend helpers that each forward one coroutine step to a collaborator: constraint tracking,
 * flow collection and emission, recording session and segment storage, settings and migrations,
 * gesture detection, interaction and ripple collection, and view or animation cleanup. Most simply
 * call one method on their arguments and keep no state between calls. trackConstraint and
 * consumeMessages hold the only real logic: the first registers a listener under the tracker lock
 * until its channel closes, and the second drains an actor's queue while a shared counter stays
 * positive.
 */
package app.recording.coroutines

import android.view.View
import androidx.camera.video.VideoRecordEvent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.platform.compositionContext
import androidx.lifecycle.LifecycleOwner
import androidx.work.Logger
import animation.DismissState
import app.recording.RecordingSessionManager
import app.settings.RecordingSettings
import app.settings.SettingsRepository
import app.timing.InputHost
import app.ui.navigation.RecordingViewModel
import channelflow.ChannelFlowOperatorBase
import channelflow.ChannelSource
import com.valrobex.cam.database.SegmentEntity
import com.valrobex.cam.evidence.CameraFacing
import com.valrobex.cam.service.RecordingForegroundService
import common.Holder
import constraints.ConstraintController
import constraints.ConstraintListener
import constraints.ConstraintTrackerKt
import constraints.RemoveListenerBlock
import flows.CollectAsStateCollector
import flows.CollectedFlow
import flows.MergedCollector
import gestures.DragEndLambda
import gestures.DragGestureBlock
import gestures.DragGestureNode
import gestures.DragLambda
import gestures.DragNodeLambda
import gestures.DragStartLambda
import gestures.ForEachGestureKt
import gestures.TapAndPressBlock
import gestures.TapGestureDetectorKt
import indication.RippleNode
import indication.StateLayer
import interaction.InteractionCollector
import interaction.InteractionNode
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import nodes.NodeHelpers
import platform.PlatformNode
import relocation.BringIntoViewParent
import relocation.DefaultBringIntoViewParent
import relocation.ViewResponder
import scrolling.PressScope
import storage.DataMigrationInitializer
import storage.DataState
import storage.InitializerApi
import storage.SimpleActor
import tap.ClickableNode
import tap.EachGestureBlock
import tap.GestureHandlerNode
import tap.PressLambda
import tap.TapLambda

/**
 * Adds a listener for the controller to the tracker's shared set and keeps it registered for as
 * long as the producer's channel stays open.
 */
internal suspend fun trackConstraint(producer: ProducerScope<Any?>, controller: ConstraintController) {
    val listener = ConstraintListener(controller, producer)
    val tracker = controller.tracker
    // Registers the listener; the first one reads the initial state and starts tracking
    synchronized(tracker.lock) {
        // The whole registration runs under tracker.lock, so the size check and the startTracking
        // call cannot interleave with another registration. A duplicate add returns false and
        // skips all of this, so that listener gets no initial callback.
        if ((tracker.listeners as LinkedHashSet<Any?>).add(listener)) {
            if ((tracker.listeners as LinkedHashSet<Any?>).size == 1) {
                // Only the first listener reads the initial state and starts tracking; later
                // listeners reuse the stored tracker.currentState.
                tracker.currentState = tracker.readSystemState()
                Logger.get().debug(ConstraintTrackerKt.TAG, tracker.javaClass.simpleName + ": initial state = " + tracker.currentState)
                tracker.startTracking()
            }
            // Each newly added listener is sent the current state at once, while the lock is still
            // held.
            listener.onConstraintChanged(tracker.currentState)
        }
    }
    // awaitClose suspends until the producer's channel is closed or cancelled, then runs the
    // RemoveListenerBlock built for this listener.
    producer.awaitClose(RemoveListenerBlock(controller, 0, listener))
}

internal suspend fun collectChannelFlow(producer: ProducerScope<Any?>, flow: ChannelSource) {
    flow.collectTo(producer)
}

internal suspend fun collectOperatorFlow(collector: FlowCollector<Any?>, operator: ChannelFlowOperatorBase) {
    operator.flowCollect(collector)
}

internal suspend fun emitValue(value: Any?, collector: FlowCollector<Any?>) {
    collector.emit(value)
}

internal suspend fun insertSegment(manager: RecordingSessionManager, sessionId: String) {
    // The row id joins the session id and the current segmentIndex. For example, session "abc" at
    // index 2 gives "abc-2", so calling this again before the index changes builds the same id.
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
    // The service passes itself to the session manager as well as the chosen camera facing.
    service.recordingSessionManager.startSession(service, cameraFacing)
}

internal suspend fun runMigrations(api: InitializerApi, migrations: List<*>) {
    DataMigrationInitializer.runMigrations(migrations, api)
}

/**
 * The transform gets only the stored value, not the DataState wrapper.
 */
internal suspend fun applyTransform(transform: suspend (Any?) -> Any?, data: DataState): Any? =
    transform(data.value)

// Processes queued messages until the pending count drops to zero
internal suspend fun consumeMessages(actor: SimpleActor) {
    // Throws IllegalStateException unless at least one message is pending, so callers must
    // increment the counter before starting this loop.
    check(((actor.remainingMessages as Holder).content as AtomicInteger).get() > 0)
    do {
        (actor.scope as CoroutineScope).coroutineContext.ensureActive()
        val consumeMessage = actor.consumeMessage as suspend (Any?) -> Unit
        val messageQueue = actor.messageQueue as Channel<Any?>
        val message = messageQueue.receive()
        consumeMessage(message)
    } while (((actor.remainingMessages as Holder).content as AtomicInteger).decrementAndGet() != 0)
}

internal suspend fun bindViewModelState(
    viewModel: RecordingViewModel,
    lifecycleOwner: LifecycleOwner
) {
    // The controller is initialized before binding. The facing comes from a single read of
    // uiState, so a later change of facing is not picked up by this call.
    viewModel.cameraController.initialize()
    val state = viewModel.recordingSessionManager.uiState.value
    val controller = viewModel.cameraController
    val facing = state.cameraFacing
    val settings = viewModel.recordingSessionManager.settings
    // Resolution and frame rate come from the current mode, and stabilization is passed alongside
    // them.
    controller.bindCamera(lifecycleOwner, facing, settings.mode.resolution, settings.mode.frameRate, settings.stabilization)
}

internal suspend fun applySettings(repository: SettingsRepository, settings: RecordingSettings) {
    // Suspends until the settings are stored.
    repository.update { settings }
}

internal suspend fun emitInteraction(source: MutableInteractionSource, interaction: h0.f) {
    source.emit(interaction)
}

internal suspend fun emitInteraction(source: MutableInteractionSource, interaction: h0.g_2) {
    source.emit(interaction)
}

internal suspend fun awaitPressGestures(scope: InputHost, state: ClickableNode) {
    val onPress = PressLambda(state, null)
    val onTap = TapLambda(15, state)
    TapGestureDetectorKt.NoPressGesture
    val pressScope = PressScope(scope)
    // The press and tap lambdas and the press scope all wrap the same node and are run together
    // inside one coroutineScope, so the call returns only when that block and its children finish.
    coroutineScope(TapAndPressBlock(scope, onPress, onTap, pressScope, null, 4))
}

internal suspend fun awaitGestures(scope: InputHost, handler: GestureHandlerNode) {
    // The handler is wrapped in a block that awaitEachGesture runs once for each gesture.
    ForEachGestureKt.awaitEachGesture(scope, EachGestureBlock(handler, null))
}

internal suspend fun awaitDragGestures(scope: InputHost, state: DragGestureNode) {
    // One VelocityTracker is created per call and shared by the start, drag and end lambdas, so
    // velocity builds up across a single gesture's events.
    val tracker = VelocityTracker()
    val onDragStart = DragStartLambda(state, 1, tracker)
    val onDragEnd = DragEndLambda(tracker, 15, state)
    val onDragCancel = DragNodeLambda(state, 0)
    val shouldAwaitTouchSlop = DragNodeLambda(state, 1)
    val onDrag = DragLambda(tracker, 4, state)
    // All the callbacks run inside one coroutineScope, so the call suspends until gesture handling
    // ends.
    coroutineScope(DragGestureBlock(state, scope, onDragStart, onDragEnd, onDragCancel, shouldAwaitTouchSlop, onDrag, null))
}

internal suspend fun clearViewTag(recomposer: Recomposer, view: View) {
    try {
        // The finally block runs even when this join is cancelled, so the view's reference is
        // cleared either way.
        recomposer.join()
    } finally {
        // Drops the view's reference only if it still points at this recomposer
        if (view.compositionContext === recomposer) {
            view.compositionContext = null
        }
    }
}

internal suspend fun collectSharedFlow(flow: CollectedFlow, node: PlatformNode) {
    // The node is wrapped in a MergedCollector that receives every value the flow emits.
    flow.collect(MergedCollector(3, node))
}

internal suspend fun dispatchToParent(node: ViewResponder, request: () -> Rect?) {
    var parent: BringIntoViewParent? = null
    // Nothing happens unless both the responder and its underlying node are attached.
    if (node.isAttached) {
        if (node.node.isAttached) {
            parent = NodeHelpers.findNearestAncestor(node, ViewResponder.TraverseKey) as BringIntoViewParent?
            if (parent == null) {
                // When no ancestor with the traverse key exists, a default parent built from this
                // node handles the request.
                parent = DefaultBringIntoViewParent(node)
            }
        }
        if (parent != null) {
            // The rectangle is not computed here; the parent calls the request lambda when it
            // needs it.
            parent.bringChildIntoView(NodeHelpers.requireLayoutCoordinates(node), request)
        }
    }
}

internal suspend fun dismissAndRun(state: DismissState, onDismissed: Runnable) {
    val animation = state.animation
    // Animates by the negative of the current value so that it ends at zero. For example, a value
    // of 0.6 gives animateBy(-0.6).
    animation.animateBy(0.0f - animation.value)
    // Visibility is cleared and the callback runs only after the animation call returns. If that
    // call throws, both steps are skipped.
    state.visibility.visible.value = false
    onDismissed.run()
}

internal suspend fun collectNodeEvents(scope: CoroutineScope, node: RippleNode) {
    // Collection runs until the interactions flow ends or this coroutine is cancelled. The scope
    // is handed to the collector.
    node.interactionSource.interactions.collect(InteractionCollector(node, 5, scope))
}

internal suspend fun animateToZero(holder: StateLayer, spec: AnimationSpec<Float>) {
    val animatable = holder.animatable as Animatable<Float, AnimationVector1D>
    // Suspends until the animation reaches zero or is interrupted.
    animatable.animateTo(0.0f, spec)
}

internal suspend fun collectInteractions(source: MutableInteractionSource, target: InteractionNode) {
    // Uses the same MergedCollector type as collectSharedFlow, here wrapping an interaction node.
    source.interactions.collect(MergedCollector(4, target))
}

internal suspend fun collectFlow(flow: Flow<Any?>, value: ProduceStateScope<Any?>) {
    // Each value from the flow is handed to a collector that holds the produceState scope.
    flow.collect(CollectAsStateCollector(value, 1))
}
