/*
 * Runs one of many small suspend bodies chosen by caseIndex, all sharing one suspend-lambda class
 * whose three argument fields carry the captured values. A caller invokes the lambda with a
 * receiver and a completion. invoke asks create for a fresh instance bound to that completion;
 * create copies the captured fields over and, for bodies that use the receiver, stores it in
 * firstArg, or in secondArg for the Collector body. invokeSuspend then runs the chosen body as a
 * resumable step sequence: label 0 does the work up to the first call that may suspend, and a
 * later label only rechecks the resumed result and finishes. Values a body needs after suspending
 * are parked in firstArg or secondArg and read back on resume, so those fields double as saved
 * locals.
 */
package app.camera.worker

import actions.CallbackAction
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.lifecycle.LifecycleOwner
import androidx.work.CoroutineWorker
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.model.WorkSpec
import animation.AnimatedState
import animation.ItemState
import animation.Observers
import animation.StateKind
import app.flow.FlowBuilder
import cameraui.CameraScreenModel
import cameraui.CameraUiState
import channelflow.ChannelSource
import channels.BufferedQueue
import channels.ClosedResult
import channels.FailedResult
import channels.QueueIterator
import channels.ReceiveQueue
import collections.CollectionUtils
import com.valrobex.cam.evidence.CameraFacing
import common.Continuations
import common.Holder
import constraints.BackgroundTask
import constraints.ConstraintController
import continuations.ResumeHandle
import flows.ChannelFlow
import flows.Collector
import flows.DataFlow
import flows.FlowPredicate
import flows.Flows
import flows.RelayCollector
import flows.ScopedBlock
import flows.SharedStream
import flows.StateHolder
import flows.ThrowingCollector
import flows.TransformedFlow
import foreground.ForegroundRequest
import gestures.DragHandler
import gestures.GestureBlock
import gestures.TapGestureDetectorKt
import indication.CommonRippleNode
import indication.InteractionHandler
import indication.RippleAnimation
import interaction.InteractionEvents
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import jobs.Builders
import jobs.DeferredResult
import jobs.ResumableCall
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ClosedSendChannelException
import layout.Invalidation
import navigation.BackStackEntry
import platform.FrameFlags
import platform.SnapshotStep
import ranges.IntStep
import readers.StateReader
import relocation.BoundsProvider
import relocation.ViewResponder
import scrolling.GestureLoop
import scrolling.GestureState
import scrolling.PressScope
import scrolling.ScrollAction
import scrolling.ScrollNode
import scrolling.NestedScrollScope
import scrolling.ViewRequest
import settings.CollectorAdapter
import snapshots.GlobalSnapshot
import snapshots.Observer
import snapshots.Snapshots
import state.ForwardingSink
import state.FrameClock
import state.FrameLoop
import storage.DataState
import storage.ErrorState
import storage.FinalState
import storage.PreferenceStore
import storage.ReadTask
import storage.StoreState
import storage.UninitializedState
import storage.UpdateMessage
import support.Helpers
import sync.Lock
import tap.GestureHandler
import touch.GestureCallbacks
import transform.TransformHandler

/**
 * Suspend lambda shared by several coroutine bodies; [caseIndex] selects the body that runs
 * and [label] holds the resume point inside it.
 */
@Suppress("UNCHECKED_CAST")
class CameraCaptureCoroutine : FlowBuilder, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the body. 0 means the body has not started, and each body sets a nonzero
     * value just before a call that may suspend, so the next invokeSuspend takes the resume path.
     * Most bodies use only 0 and 1; case 3 also uses 2 and 3, and case 21 uses 1 or 2 depending on
     * which call it made. Any other value makes the body throw IllegalStateException.
     */
    @JvmField
    var label: Int = 0
    /**
     * Fixed at construction, this picks the body in invoke, create and invokeSuspend
     * alike. Indexes not listed fall to the last branch of each.
     */
    @JvmField
    val caseIndex: Int
    /**
     * Holds a captured value for most bodies, but is also overwritten as saved state. Case 3 keeps
     * its collector here, case 8 the animated state and case 15 the queue iterator. A change to
     * one body's use of this field must keep what that body reads back on resume.
     */
    @JvmField
    var secondArg: Any? = null
    /**
     * Never reassigned after construction, so bodies reread it on resume instead of saving a copy,
     * as case 2 does for the facing.
     */
    @JvmField
    val thirdArg: Any?
    @JvmField
    var firstArg: Any? = null

    /**
     * Builds a case 4 instance. The store goes in secondArg and the update block in thirdArg;
     * firstArg stays null until create fills it with the receiving scope.
     */
    constructor(store: PreferenceStore, block: Function2<Any?, Any?, Any?>, completion: ResumeHandle?) : super(2, completion) {
        caseIndex = 4
        secondArg = store
        thirdArg = block
    }

    /**
     * Casts the receiver to the type its body expects and runs a fresh instance from create, so
     * the instance holding the captured values is not itself advanced by invoke. A wrong receiver
     * type fails with ClassCastException before any body code runs. Every listed index returns
     * what invokeSuspend returns: either a value or COROUTINE_SUSPENDED.
     */
    final override fun invoke(first: Any?, second: Any?): Any? {
        when (caseIndex) {
            0 -> return (create(first as CoroutineScope, second as ResumeHandle) as CameraCaptureCoroutine).invokeSuspend(Unit)
            1 -> return (create(first as CoroutineScope, second as ResumeHandle) as CameraCaptureCoroutine).invokeSuspend(Unit)
            2 -> return (create(first as CoroutineScope, second as ResumeHandle) as CameraCaptureCoroutine).invokeSuspend(Unit)
            // Case 3's receiver is a flow Collector rather than a scope. Cases 5 and 6 take a
            // PointerInputScope, 7 and 21 a ProduceStateScope, 10 and 13 a ScrollScope and 12 a
            // NestedScrollScope. The rest take a CoroutineScope, which several of those bodies
            // ignore.
            3 -> return (create(first as Collector, second as ResumeHandle) as CameraCaptureCoroutine).invokeSuspend(Unit)
            4 -> return (create(first as CoroutineScope, second as ResumeHandle) as CameraCaptureCoroutine).invokeSuspend(Unit)
            5 -> return (create(first as PointerInputScope, second as ResumeHandle) as CameraCaptureCoroutine).invokeSuspend(Unit)
            6 -> return (create(first as PointerInputScope, second as ResumeHandle) as CameraCaptureCoroutine).invokeSuspend(Unit)
            7 -> return (create(first as ProduceStateScope<Any?>, second as ResumeHandle) as CameraCaptureCoroutine).invokeSuspend(Unit)
            8 -> return (create(first as CoroutineScope, second as ResumeHandle) as CameraCaptureCoroutine).invokeSuspend(Unit)
            9 -> return (create(first as CoroutineScope, second as ResumeHandle) as CameraCaptureCoroutine).invokeSuspend(Unit)
            10 -> return (create(first as ScrollScope, second as ResumeHandle) as CameraCaptureCoroutine).invokeSuspend(Unit)
            11 -> return (create(first as CoroutineScope, second as ResumeHandle) as CameraCaptureCoroutine).invokeSuspend(Unit)
            12 -> return (create(first as NestedScrollScope, second as ResumeHandle) as CameraCaptureCoroutine).invokeSuspend(Unit)
            13 -> return (create(first as ScrollScope, second as ResumeHandle) as CameraCaptureCoroutine).invokeSuspend(Unit)
            14 -> return (create(first as CoroutineScope, second as ResumeHandle) as CameraCaptureCoroutine).invokeSuspend(Unit)
            15 -> return (create(first as CoroutineScope, second as ResumeHandle) as CameraCaptureCoroutine).invokeSuspend(Unit)
            16 -> return (create(first as CoroutineScope, second as ResumeHandle) as CameraCaptureCoroutine).invokeSuspend(Unit)
            17 -> return (create(first as CoroutineScope, second as ResumeHandle) as CameraCaptureCoroutine).invokeSuspend(Unit)
            18 -> return (create(first as CoroutineScope, second as ResumeHandle) as CameraCaptureCoroutine).invokeSuspend(Unit)
            19 -> return (create(first as CoroutineScope, second as ResumeHandle) as CameraCaptureCoroutine).invokeSuspend(Unit)
            20 -> return (create(first as CoroutineScope, second as ResumeHandle) as CameraCaptureCoroutine).invokeSuspend(Unit)
            21 -> return (create(first as ProduceStateScope<Any?>, second as ResumeHandle) as CameraCaptureCoroutine).invokeSuspend(Unit)
            else -> {
                val coroutine = create(first as CoroutineScope, second as ResumeHandle) as CameraCaptureCoroutine
                val unit = Unit
                coroutine.invokeSuspend(unit)
                return unit
            }
        }
    }

    /**
     * Returns a new instance with the same caseIndex and captured values, bound to completion. The
     * value argument is the lambda's receiver. Cases 1, 4, 5, 6, 7, 10, 12, 13, 19, 20 and 21
     * store it in firstArg and case 3 stores it in secondArg. The remaining cases drop it because
     * their bodies read only captured values.
     */
    final override fun create(value: Any?, completion: ResumeHandle): ResumeHandle {
        when (caseIndex) {
            // Cases that ignore the receiver pass all three captured fields straight through. Here
            // firstArg is part of the captured set, so it must have been set on the original
            // instance.
            0 -> return CameraCaptureCoroutine(firstArg as Holder, secondArg as WorkSpec, thirdArg as OnConstraintsStateChangedListener, completion, 0)
            1 -> {
                val coroutine = CameraCaptureCoroutine(secondArg as Collector, thirdArg as ChannelSource, completion, 1)
                coroutine.firstArg = value
                return coroutine
            }
            2 -> return CameraCaptureCoroutine(firstArg as CameraScreenModel, secondArg as LifecycleOwner, thirdArg as CameraFacing, completion, 2)
            3 -> {
                // The store stays in thirdArg, and the receiving Collector goes into secondArg.
                // firstArg is kept free because the body reuses it to save the DataState across
                // its emit at label 2.
                val coroutine = CameraCaptureCoroutine(thirdArg as PreferenceStore, completion, 3)
                coroutine.secondArg = value
                return coroutine
            }
            4 -> {
                // Uses the dedicated case 4 constructor, which fixes caseIndex itself, so no index
                // is passed here.
                val coroutine = CameraCaptureCoroutine(secondArg as PreferenceStore, thirdArg as Function2<Any?, Any?, Any?>, completion)
                coroutine.firstArg = value
                return coroutine
            }
            5 -> {
                val coroutine = CameraCaptureCoroutine(secondArg as FloatState, thirdArg as GestureCallbacks, completion, 5)
                coroutine.firstArg = value
                return coroutine
            }
            6 -> {
                val coroutine = CameraCaptureCoroutine(secondArg as MutableState<Any?>, thirdArg as GestureCallbacks, completion, 6)
                coroutine.firstArg = value
                return coroutine
            }
            7 -> {
                val coroutine = CameraCaptureCoroutine(secondArg as ItemState, thirdArg as MutableState<Any?>, completion, 7)
                coroutine.firstArg = value
                return coroutine
            }
            8 -> return CameraCaptureCoroutine(thirdArg as AnimatedState, completion, 8)
            9 -> return CameraCaptureCoroutine(firstArg as InteractionEvents, secondArg as Interaction, thirdArg as DisposableHandle?, completion, 9)
            10 -> {
                val coroutine = CameraCaptureCoroutine(secondArg as GestureState, thirdArg as Function2<Any?, Any?, Any?>, completion, 10)
                coroutine.firstArg = value
                return coroutine
            }
            11 -> return CameraCaptureCoroutine(firstArg as GestureState, secondArg as MutatePriority, thirdArg as Function2<Any?, Any?, Any?>, completion, 11)
            12 -> {
                val coroutine = CameraCaptureCoroutine(secondArg as ScrollAction, thirdArg as ScrollNode, completion, 12)
                coroutine.firstArg = value
                return coroutine
            }
            13 -> {
                // Cases 13 and 16 also go through dedicated constructors that set caseIndex
                // themselves.
                val coroutine = CameraCaptureCoroutine(secondArg as ScrollNode, thirdArg as Function2<Any?, Any?, Any?>, completion)
                coroutine.firstArg = value
                return coroutine
            }
            14 -> return CameraCaptureCoroutine(firstArg as DragHandler, secondArg as PressScope, thirdArg as PointerInputChange, completion, 14)
            15 -> return CameraCaptureCoroutine(thirdArg as BufferedQueue, completion, 15)
            16 -> return CameraCaptureCoroutine(firstArg as ViewResponder, secondArg as LayoutCoordinates, thirdArg as Function0<Any?>, completion)
            17 -> return CameraCaptureCoroutine(firstArg as AnimatedState, secondArg as MutableState<Any?>, thirdArg as FloatState, completion, 17)
            18 -> return CameraCaptureCoroutine(firstArg as RippleAnimation, secondArg as CommonRippleNode, thirdArg as PressInteraction.Press, completion, 18)
            19 -> {
                val coroutine = CameraCaptureCoroutine(secondArg as InteractionEvents, thirdArg as InteractionHandler, completion, 19)
                coroutine.firstArg = value
                return coroutine
            }
            20 -> {
                val coroutine = CameraCaptureCoroutine(secondArg as FrameLoop, thirdArg as FrameClock, completion, 20)
                coroutine.firstArg = value
                return coroutine
            }
            21 -> {
                val coroutine = CameraCaptureCoroutine(secondArg as CoroutineContext, thirdArg as DataFlow, completion, 21)
                coroutine.firstArg = value
                return coroutine
            }
            else -> return CameraCaptureCoroutine(secondArg as ForegroundRequest, thirdArg as CoroutineWorker, completion, 22)
        }
    }

    /**
     * Runs the body for caseIndex. Each body first calls Helpers.throwOnFailure on result, so a
     * failure delivered on resume surfaces inside the body; cases 10, 15 and 18 catch it there to
     * clean up. A body returns COROUTINE_SUSPENDED when a call it made suspended, having set label
     * first so the next call resumes past that point. Otherwise it returns its value, which for
     * most bodies is Unit.
     */
    final override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            // Case 0 works on a single work spec. It keeps the constraint controllers from
            // firstArg's Holder whose hasConstraint(spec) is true and turns each into a channel
            // flow. These are combined into one flow, whose values go to the listener in thirdArg
            // together with the spec. For example, with three controllers of which two match, two
            // channel flows are built and combined. Collection lasts until that combined flow
            // completes.
            0 -> {
                val spec = secondArg as WorkSpec
                var outcome: Any? = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Helpers.throwOnFailure(result)
                } else {
                    Helpers.throwOnFailure(result)
                    val tracker = firstArg as Holder
                    val controllers = tracker.content as List<*>
                    val matching = ArrayList<Any?>()
                    // Only controllers that report a constraint for this spec are kept. If none
                    // match, the combined flow is built from an empty array.
                    for (controller in controllers) {
                        if ((controller as ConstraintController).hasConstraint(spec)) {
                            matching.add(controller)
                        }
                    }
                    // The result list is pre-sized from the matching list. It gets one channel
                    // flow per matching controller, in the same order.
                    val flows = ArrayList<Any?>(CollectionUtils.sizeOrDefault(matching, 10))
                    val size = matching.size
                    var index = 0
                    while (index < size) {
                        val controller = matching[index] as ConstraintController
                        index++
                        val task = BackgroundTask(controller, null, 0)
                        // Each controller is wrapped in a BackgroundTask producer and run as a
                        // ChannelFlow with an empty context and BufferOverflow.SUSPEND, which
                        // suspends the sender rather than dropping values when the buffer is full.
                        flows.add(ChannelFlow(task, EmptyCoroutineContext, -2, BufferOverflow.SUSPEND))
                    }
                    @Suppress("UNCHECKED_CAST")
                    val flowArray = (flows.toList() as List<DataFlow>).toTypedArray()
                    // The per-controller flows are joined by SourceFlow and passed through
                    // distinctUntilChanged before collection. The listener is therefore driven by
                    // one flow built from all matching controllers rather than by each controller
                    // separately.
                    val combined = Flows.distinctUntilChanged(SourceFlow(flowArray))
                    val collector = ForwardingCollector(thirdArg as OnConstraintsStateChangedListener, 0, spec)
                    // label is set before collect, so a suspended collect resumes in the state-1
                    // branch, which only rechecks the result and returns Unit.
                    label = 1
                    if (combined.collect(collector, this) === outcome) {
                        return outcome
                    }
                }
                outcome = Unit
                return outcome
            }
            // Case 1 opens the channel produced by the ChannelSource in thirdArg within the
            // receiving scope. It emits everything that channel delivers into the Collector held
            // in secondArg.
            1 -> {
                var done: Any? = Unit
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Helpers.throwOnFailure(result)
                } else {
                    Helpers.throwOnFailure(result)
                    val scope = firstArg as CoroutineScope
                    val collector = secondArg as Collector
                    val channel = (thirdArg as ChannelSource).produceImpl(scope)
                    label = 1
                    val emitted = Flows.emitAll(collector, channel, true, this)
                    // The emitAll result is normalised: COROUTINE_SUSPENDED passes through
                    // unchanged, and any other value becomes Unit.
                    if ((if (emitted !== suspended) done else emitted) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            // Case 2 binds the camera through model.cameraBinder for the lifecycle owner and
            // facing. It uses the format and level of the current settings profile and the
            // settings' enabled flag. Only after binding completes does it record the facing on
            // the model and publish a new UI state. If bind throws, neither the facing nor the UI
            // state changes.
            2 -> {
                val model = firstArg as CameraScreenModel
                var outcome: Any? = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Helpers.throwOnFailure(result)
                } else {
                    Helpers.throwOnFailure(result)
                    val binder = model.cameraBinder
                    val owner = secondArg as LifecycleOwner
                    val facing = thirdArg as CameraFacing
                    val settings = model.settings
                    val profile = settings.profile
                    val format = profile.format
                    val level = profile.level
                    val enabled = settings.enabled
                    label = 1
                    // bind may suspend. Resuming at label 1 skips straight to the state update
                    // below.
                    if (binder.bind(owner, facing, format, level, enabled, this) === outcome) {
                        return outcome
                    }
                }
                // The facing is read again from thirdArg because the local from the first pass is
                // gone after a resume.
                val facing = thirdArg as CameraFacing
                model.facing = facing
                val uiState = model.uiState
                // The UI state is rebuilt with two nested copy calls: the inner one passes
                // model.primaryOption and the outer one passes facing. The combined result is
                // written back through a single updateState call.
                val newState = CameraUiState.copy(
                    CameraUiState.copy(uiState.value as CameraUiState, model.primaryOption, null, null, false, null, 0L, 0,
                        null, null, null, null, 2046), null, null, facing, false, null, 0L, 0, null, null, null,
                    null, 2043)
                uiState.updateState(null, newState)
                outcome = Unit
                return outcome
            }
            // Case 3 emits the store's data into the receiving Collector. It first reads the
            // current state on the store scope's context (label 1). A DataState has its value
            // emitted (label 2), after which the body collects the in-memory cache flow through a
            // TransformedFlow, relaying values via a StateCheck built from the state just read
            // (label 3). UninitializedState throws, ErrorState rethrows its readException, and
            // FinalState returns Unit without emitting or collecting.
            3 -> {
                var outcome: Any? = result
                val store = thirdArg as PreferenceStore
                var done: Any? = Unit
                val suspended = COROUTINE_SUSPENDED
                val state = label
                lateinit var collector: Collector
                lateinit var current: StoreState
                // The read@ block covers the initial read and emit. return@read, used by the label
                // 2 resume, skips past both straight to the cache collection, while the label 1
                // resume continues just after the read.
                run read@{
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state != 3) {
                                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                }
                                // Label 3 means the cache collection has finished, so the body
                                // ends with Unit.
                                Helpers.throwOnFailure(result)
                                return done
                            }
                            // Resuming after the emit at label 2 restores the DataState and
                            // collector that were parked in firstArg and secondArg before
                            // suspending.
                            current = firstArg as DataState
                            collector = secondArg as Collector
                            Helpers.throwOnFailure(result)
                            return@read
                        }
                        // Resuming after the read at label 1: outcome was initialised from result,
                        // so it now holds the StoreState the read produced.
                        collector = secondArg as Collector
                        Helpers.throwOnFailure(result)
                    } else {
                        Helpers.throwOnFailure(result)
                        collector = secondArg as Collector
                        secondArg = collector
                        label = 1
                        // The read runs a ReadTask under withContext with the store scope's
                        // coroutine context. Its result is the StoreState checked below.
                        outcome = Builders.withContext(store.scope.coroutineContext, ReadTask(store, null, 1), this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    // A state that is none of the four checked kinds falls out of the read block
                    // without emitting and goes on to the cache collection.
                    current = outcome as StoreState
                    if (current is DataState) {
                        val data = current as DataState
                        val value = data.value
                        // The collector and data are parked in fields because a suspended emit
                        // resumes with fresh locals.
                        secondArg = collector
                        firstArg = data
                        label = 2
                        if (collector.emit(value, this) === suspended) {
                            return suspended
                        }
                    } else {
                        if (current is UninitializedState) {
                            throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        }
                        if (current is ErrorState) {
                            throw (current as ErrorState).readException
                        }
                        if (current is FinalState) {
                            return done
                        }
                    }
                }
                // The in-memory cache's flow is cast to StateHolder and wrapped in a
                // TransformedFlow with a FlowPredicate before it is collected.
                val stateFlow = store.inMemoryCache.flow as StateHolder
                val predicate = FlowPredicate(2, null, 1)
                val transformed = TransformedFlow(stateFlow, predicate, 2)
                val check = StateCheck(current, null, 2)
                // Both fields are cleared before the last suspension, since the label 3 resume
                // needs neither. As a result, this instance does not keep the collector or the
                // data alive.
                secondArg = null
                firstArg = null
                label = 3
                // A ThrowingCollector carries an error that is rethrown here, before any
                // collection starts and with label already set to 3.
                if (collector is ThrowingCollector) {
                    throw (collector as ThrowingCollector).error
                }
                val adapter = CollectorAdapter(collector)
                // The BooleanRef is shared with the RelayCollector. The RelayCollector also gets
                // the adapter around the collector and the StateCheck.
                val reference = Ref.BooleanRef()
                var collected = transformed.collect(RelayCollector(reference, adapter, check), this)
                // These checks collapse every non-suspended result to Unit, so the body returns
                // either Unit or COROUTINE_SUSPENDED. Repeating the check does not change the
                // outcome.
                if (collected !== suspended) {
                    collected = done
                }
                if (collected !== suspended) {
                    collected = done
                }
                if ((if (collected !== suspended) done else collected) !== suspended) {
                    return done
                }
                done = suspended
                return done
            }
            // Case 4 sends an update to the store's write actor and waits for it. It wraps four
            // things in an UpdateMessage: the block from thirdArg, a fresh DeferredResult
            // acknowledgement, the cache's current state and the caller's context. It enqueues the
            // message without suspending, then awaits the acknowledgement. The awaited value is
            // what the body returns, whether await completes at once or the body resumes at label
            // 1 with that value as result.
            4 -> {
                var outcome: Any? = result
                val store = secondArg as PreferenceStore
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Helpers.throwOnFailure(result)
                } else {
                    Helpers.throwOnFailure(result)
                    val scope = firstArg as CoroutineScope
                    val ack = DeferredResult(true)
                    ack.initParentJob(null)
                    val current = store.inMemoryCache.currentState()
                    val message = UpdateMessage(thirdArg as Function2<Any?, Any?, Any?>, ack, current, scope.coroutineContext)
                    val actor = store.writeActor
                    // Sending does not pass through a suspension point; the returned result is
                    // inspected immediately.
                    val sendResult = (actor.messageQueue as BufferedQueue).trySend(message)
                    // A closed queue rethrows the cause it was closed with, or a
                    // ClosedSendChannelException when it was closed without one.
                    if (sendResult is ClosedResult) {
                        val cause = sendResult.cause
                        throw cause ?: ClosedSendChannelException("Channel was closed normally")
                    }
                    // A failed send throws before the message counter below is touched, so the
                    // count only grows for messages that were enqueued.
                    if (sendResult is FailedResult) {
                        throw IllegalStateException("Check failed.")
                    }
                    // getAndIncrement returns the count as it was before this message. When it was
                    // 0, the body launches the actor's consumer task in the actor scope. When it
                    // was 1 or more, an earlier sender already saw 0 and launched one, so only the
                    // count rises.
                    if (((actor.remainingMessages as Holder).content as AtomicInteger).getAndIncrement() == 0) {
                        Builders.launch(actor.scope as CoroutineScope, null, null, BackgroundTask(actor, null, 9), 3)
                    }
                    label = 1
                    // outcome is the acknowledgement's value, unless await suspends. In that case
                    // COROUTINE_SUSPENDED is returned and the value arrives as result on resume.
                    outcome = ack.await(this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Case 5 runs forEachGesture on the pointer scope, using a GestureLoop around a
            // GestureHandler built from the scope, the FloatState and the callbacks. The body
            // finishes only when forEachGesture returns.
            5 -> {
                var done: Any? = Unit
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Helpers.throwOnFailure(result)
                } else {
                    Helpers.throwOnFailure(result)
                    val scope = firstArg as PointerInputScope
                    val value = secondArg as FloatState
                    val callbacks = thirdArg as GestureCallbacks
                    val handler = GestureHandler(scope, value, callbacks)
                    label = 1
                    val outcome = Helpers.forEachGesture(scope, GestureLoop(handler, null), this)
                    if ((if (outcome !== suspended) done else outcome) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            // Case 6 builds a TransformHandler from the pointer scope, the MutableState and the
            // callbacks. It runs that handler inside coroutineScope through a ScopedBlock that
            // also gets TapGestureDetectorKt.NoPressGesture.
            6 -> {
                var done: Any? = Unit
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Helpers.throwOnFailure(result)
                } else {
                    Helpers.throwOnFailure(result)
                    val scope = firstArg as PointerInputScope
                    val value = secondArg as MutableState<Any?>
                    val callbacks = thirdArg as GestureCallbacks
                    val handler = TransformHandler(scope, value, callbacks)
                    label = 1
                    val onPress = TapGestureDetectorKt.NoPressGesture
                    val outcome = Builders.coroutineScope(ScopedBlock(scope, onPress, handler, null, 9), this)
                    // The body returns Unit unless coroutineScope suspended, in which case
                    // COROUTINE_SUSPENDED passes through.
                    if ((if (outcome !== suspended) done else outcome) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            // Case 7 turns reads of the ItemState into a flow: a StateReader is wrapped in a
            // SnapshotStep and then a SourceFlow. That flow is collected into a RelayCollector
            // that gets the produce-state scope, the ItemState and the MutableState from thirdArg.
            // The body ends only when that flow completes.
            7 -> {
                val itemState = secondArg as ItemState
                var outcome: Any? = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Helpers.throwOnFailure(result)
                } else {
                    Helpers.throwOnFailure(result)
                    val emitter = firstArg as ProduceStateScope<Any?>
                    val reader = StateReader(itemState, 0)
                    val step = SnapshotStep(reader, null)
                    val source = SourceFlow(step)
                    val relay = RelayCollector(emitter, itemState, thirdArg as MutableState<Any?>, 2)
                    label = 1
                    if (source.collect(relay, this) === outcome) {
                        return outcome
                    }
                }
                outcome = Unit
                return outcome
            }
            // Case 8 registers read observation on the animated state, then takes its
            // compositionContinuationMutex. While holding the mutex, it records the current target
            // state as the composed one and resumes any waiting compositionContinuation with that
            // target.
            8 -> {
                var animated = thirdArg as AnimatedState
                var outcome: Any? = COROUTINE_SUSPENDED
                val state = label
                val mutex: Lock
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    animated = secondArg as AnimatedState
                    mutex = firstArg as Lock
                    Helpers.throwOnFailure(result)
                } else {
                    Helpers.throwOnFailure(result)
                    (Observers.lazyObserver.value as Observer).observeReads(animated, StateKind.DEFAULT, animated.recalculateTotalDurationNanos)
                    mutex = animated.compositionContinuationMutex
                    // The mutex and state are parked in fields before lock may suspend. The label
                    // 1 branch reads them back from there.
                    firstArg = mutex
                    secondArg = animated
                    label = 1
                    if (mutex.lock(this) === outcome) {
                        return outcome
                    }
                }
                try {
                    animated.composedTargetState = animated.targetState()
                    val pending = animated.compositionContinuation
                    if (pending != null) {
                        // The waiting continuation receives targetState() evaluated again, not the
                        // value stored in composedTargetState just above.
                        pending.resumeWith(animated.targetState())
                    }
                    // Because it is cleared after resuming, a later pass finds no continuation and
                    // resumes nothing.
                    animated.compositionContinuation = null
                } finally {
                    // The unlock sits in finally, so an exception from targetState or resumeWith
                    // still releases the mutex for the next pass.
                    mutex.unlock(null)
                }
                outcome = Unit
                return outcome
            }
            // Case 9 emits the Interaction into the InteractionEvents. Label 1 resumes after the
            // emit.
            9 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Helpers.throwOnFailure(result)
                } else {
                    Helpers.throwOnFailure(result)
                    val events = firstArg as InteractionEvents
                    val interaction = secondArg as Interaction
                    label = 1
                    if (events.emit(interaction, this) === outcome) {
                        return outcome
                    }
                }
                // The handle is disposed only after the interaction has been emitted, so a failed
                // emit skips it. A null handle is simply not disposed.
                val handle = thirdArg as DisposableHandle?
                if (handle != null) {
                    handle.dispose()
                }
                outcome = Unit
                return outcome
            }
            // Case 10 marks the gesture state as scrolling, runs the block with the scroll scope,
            // then clears the flag. The flag goes back to false on normal completion, on an
            // exception thrown by the block, and on a failure delivered when resuming at label 1.
            // This body therefore never exits leaving the flag it set still true.
            10 -> {
                // The flag is fetched before the label check because every exit path, on the first
                // pass or on resume, has to reset it.
                val active = (secondArg as GestureState).isScrollingState as MutableState<Boolean>
                var outcome: Any? = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        Helpers.throwOnFailure(result)
                    } catch (e: Throwable) {
                        active.value = false
                        throw e
                    }
                } else {
                    Helpers.throwOnFailure(result)
                    val scrollScope = firstArg as ScrollScope
                    active.value = true
                    try {
                        val block = thirdArg as Function2<Any?, Any?, Any?>
                        label = 1
                        if (block.invoke(scrollScope, this) === outcome) {
                            return outcome
                        }
                    } catch (e: Throwable) {
                        active.value = false
                        throw e
                    }
                }
                active.value = false
                outcome = Unit
                return outcome
            }
            // Case 11 runs a scroll block under the gesture state's scroll mutex at the given
            // priority. It passes a GestureBlock to coroutineScope with the priority, the
            // MutatorMutex, the scroll scope and an inner case 10 lambda. That inner lambda wraps
            // the block with the scrolling flag.
            11 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Helpers.throwOnFailure(result)
                } else {
                    Helpers.throwOnFailure(result)
                    val gestureState = firstArg as GestureState
                    // The mutex and the scroll scope both come from the gesture state, so every
                    // case 11 run on the same state uses the same mutex.
                    val mutex = gestureState.scrollMutex as MutatorMutex
                    val scrollScope = gestureState.scrollScope as ScrollScope
                    val priority = secondArg as MutatePriority
                    // The inner coroutine holds only the state and the block, with no completion.
                    // Each invocation through invoke builds a fresh copy of it via
                    // create.
                    val inner = CameraCaptureCoroutine(gestureState, thirdArg as Function2<Any?, Any?, Any?>, null, 10)
                    label = 1
                    if (Builders.coroutineScope(GestureBlock(priority, mutex, inner, scrollScope, null), this) === outcome) {
                        return outcome
                    }
                }
                outcome = Unit
                return outcome
            }
            // Case 12 performs the ScrollAction with a CallbackAction built from the receiving
            // nested scroll scope and the ScrollNode.
            12 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Helpers.throwOnFailure(result)
                } else {
                    Helpers.throwOnFailure(result)
                    val nestedScrollScope = firstArg as NestedScrollScope
                    val action = secondArg as ScrollAction
                    val callback = CallbackAction(nestedScrollScope, 16, thirdArg as ScrollNode)
                    label = 1
                    if (action.perform(callback, this) === outcome) {
                        return outcome
                    }
                }
                outcome = Unit
                return outcome
            }
            13 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Helpers.throwOnFailure(result)
                } else {
                    Helpers.throwOnFailure(result)
                    val outerStateScope = firstArg as ScrollScope
                    val node = secondArg as ScrollNode
                    // The outer state scope is stored on the node before the block runs and is not
                    // reset here, so it stays set after the block ends.
                    node.outerStateScope = outerStateScope
                    val block = thirdArg as Function2<Any?, Any?, Any?>
                    // The block runs with the node's own nestedScrollScope as receiver, not with
                    // the outer scope it was handed.
                    val nestedScrollScope = node.nestedScrollScope
                    label = 1
                    if (block.invoke(nestedScrollScope, this) === outcome) {
                        return outcome
                    }
                }
                outcome = Unit
                return outcome
            }
            // Case 14 builds a DragHandler step bound to handler.target, with this instance as
            // completion. It hands the step the press scope and the pointer position, then runs
            // the step's invokeSuspend directly with Unit. Because this instance is the step's
            // completion, a step that suspends resumes this body at label 1 when it finishes.
            14 -> {
                var done: Any? = Unit
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Helpers.throwOnFailure(result)
                } else {
                    Helpers.throwOnFailure(result)
                    val handler = firstArg as DragHandler
                    val press = secondArg as PressScope
                    // Only the position of the pointer change is kept.
                    val position = (thirdArg as PointerInputChange).position
                    label = 1
                    val step = DragHandler(handler.target, this)
                    step.handle = press
                    step.offset = position
                    if (step.invokeSuspend(done) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            // Case 15 consumes the BufferedQueue as a stream of signals. For each element it
            // clears FrameFlags.pending and, if the global snapshot has modified state, advances
            // it. When hasNext reports no more elements, the queue is cancelled with no cause and
            // the body returns Unit. Any failure, including one delivered on resume, cancels the
            // queue with a CancellationException and is then rethrown.
            15 -> {
                var outcome: Any? = result
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val channel: ReceiveQueue
                lateinit var iterator: QueueIterator
                var failure: Throwable? = null
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume, the iterator and the queue come back from the fields they were
                    // parked in before hasNext suspended.
                    iterator = secondArg as QueueIterator
                    channel = firstArg as ReceiveQueue
                    try {
                        Helpers.throwOnFailure(result)
                    } catch (e: Throwable) {
                        // A failed resume is recorded instead of thrown, so the queue is still
                        // cancelled below before the error propagates.
                        failure = e
                    }
                } else {
                    Helpers.throwOnFailure(result)
                    val queue = thirdArg as BufferedQueue
                    channel = queue
                    try {
                        iterator = QueueIterator(queue)
                        firstArg = channel
                        secondArg = iterator
                        label = 1
                        // hasNext may suspend. Its Boolean result lands in outcome either directly
                        // or as result on resume.
                        outcome = iterator.hasNext(this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure == null) {
                    try {
                        // The loop ends when hasNext returns false. Each pass handles one element
                        // and then asks for the next.
                        while (outcome as Boolean) {
                            // The element is only cast to Unit and never used, so elements act
                            // purely as wake-up signals.
                            iterator.next() as Unit
                            FrameFlags.pending.set(false)
                            val lock = Snapshots.lock
                            // Only advance the global snapshot when it holds pending changes.
                            val hasChanges = synchronized(lock) {
                                val modified = (Snapshots.globalSnapshot.get() as GlobalSnapshot).modified
                                modified != null && modified.isNotEmpty()
                            }
                            if (hasChanges) {
                                // advanceGlobal runs outside the synchronized block; only the
                                // emptiness check takes the lock.
                                Snapshots.advanceGlobal()
                            }
                            // The fields are refreshed before every hasNext, because each call may
                            // suspend and resume into the label 1 branch.
                            firstArg = channel
                            secondArg = iterator
                            label = 1
                            outcome = iterator.hasNext(this)
                            if (outcome === suspended) {
                                return suspended
                            }
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                    if (failure == null) {
                        // On a normal end, the queue is cancelled with a null cause.
                        channel.cancel(null)
                        return Unit
                    }
                }
                val error = failure as Throwable
                // A CancellationException is passed to cancel as it is. Any other error is wrapped
                // in a new one that has the error as its cause; for example, an
                // IllegalStateException becomes the cause of the consumer-failed cancellation.
                var cancellation = error as? CancellationException
                if (cancellation == null) {
                    cancellation = CancellationException("Channel was consumed, consumer had failed")
                    cancellation.initCause(error)
                }
                channel.cancel(cancellation)
                // The original error is rethrown, not the wrapper.
                throw error
            }
            // Case 16 asks the responder's node to bring a rectangle into view and waits until
            // that request is resumed. If the producer yields no rectangle, or the node reports it
            // already maximally visible in its viewport, the body returns Unit without queuing
            // anything. Otherwise a cancellable continuation is queued as a ViewRequest among the
            // earlier requests and the node's animation is started if idle. The body then suspends
            // on that continuation.
            16 -> {
                var done: Any? = Unit
                val responder = firstArg as ViewResponder
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Helpers.throwOnFailure(result)
                } else {
                    Helpers.throwOnFailure(result)
                    val node = responder.responder
                    val bounds = BoundsProvider(responder, secondArg as LayoutCoordinates, thirdArg as Function0<Any?>)
                    label = 1
                    // label is set before the bounds are read. The bounds are produced here for
                    // the visibility test and produced again below before queuing.
                    val requested = bounds.invoke() as Rect?
                    var outcome: Any?
                    if (requested != null && !node.isMaxVisible(requested, node.viewportSize)) {
                        val continuation = ResumableCall(1, Continuations.intercepted(this))
                        continuation.initCancellability()
                        val request = ViewRequest(bounds, continuation)
                        val queue = node.bringIntoViewRequests
                        val requests = queue.requests
                        // The bounds are produced a second time. If they are now null, the
                        // continuation is resumed with Unit straight away and nothing is queued.
                        val target = bounds.invoke() as Rect?
                        if (target == null) {
                            continuation.resumeWith(done)
                        } else {
                            // Cancelling the continuation runs a CallbackAction built from the
                            // queue and this request.
                            continuation.invokeOnCancellation(CallbackAction(queue, 14, request))
                            // The walk starts from the end of the queue and moves towards position
                            // 0. When index is negative the walk is skipped and the request is
                            // inserted at position 0.
                            var index = IntStep(0, requests.size - 1, 1).last
                            // Walk the queue from the newest request to find where this one fits.
                            run insert@{
                                if (index >= 0) {
                                    while (true) {
                                        val other = (requests.content[index] as ViewRequest).bounds.invoke() as Rect?
                                        if (other != null) {
                                            // overlap is the intersection of target and other,
                                            // computed without an emptiness check. For example,
                                            // target (10,10,50,50) and other (0,0,100,100) give
                                            // (10,10,50,50), which equals target.
                                            val overlap = Rect(Math.max(target.left, other.left),
                                                Math.max(target.top, other.top), Math.min(target.right, other.right),
                                                Math.min(target.bottom, other.bottom))
                                            // When the new rectangle lies inside an existing one,
                                            // the request is inserted just after that one and the
                                            // walk stops. With the example above and a single
                                            // queued request, the new request lands at position 1.
                                            if (overlap == target) {
                                                index++
                                                requests.add(index, request)
                                                return@insert
                                            }
                                            // When other is not inside target, every request from
                                            // the end of the queue down to this one is cancelled,
                                            // though they stay in the list here. For example,
                                            // target (200,200,300,300) and other (0,0,100,100)
                                            // intersect as (200,200,100,100), which equals
                                            // neither, so other is cancelled. When other lies
                                            // inside target, it is kept and the walk moves on.
                                            if (overlap != other) {
                                                val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                var last = requests.size - 1
                                                if (index <= last) {
                                                    while (true) {
                                                        (requests.content[last] as ViewRequest).continuation.cancel(cause)
                                                        if (last == index) {
                                                            break
                                                        }
                                                        last--
                                                    }
                                                }
                                            }
                                        }
                                        if (index == 0) {
                                            break
                                        }
                                        index--
                                    }
                                }
                                // Reached when no existing rectangle contains the new one; the
                                // request is inserted at position 0.
                                requests.add(0, request)
                            }
                            // The animation is launched only when it is not already running.
                            if (!node.isAnimationRunning) {
                                node.launchAnimation()
                            }
                        }
                        // getResult yields COROUTINE_SUSPENDED while the continuation has not been
                        // resumed. Any other result is replaced by Unit.
                        outcome = continuation.getResult()
                        if (outcome !== COROUTINE_SUSPENDED) {
                            outcome = done
                        }
                    } else {
                        outcome = done
                    }
                    if (outcome === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            // Case 17 seeks the animated state to the fraction held in the FloatState, with the
            // second-to-last back stack entry as the target. For entries [home, detail] that
            // target is home. A list with fewer than two entries makes the index negative, so the
            // lookup throws before seekTo is called.
            17 -> {
                val entries: State<Any?> = secondArg as MutableState<Any?>
                var outcome: Any? = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Helpers.throwOnFailure(result)
                } else {
                    Helpers.throwOnFailure(result)
                    val previous = (entries.value as List<*>)[(entries.value as List<*>).size - 2] as BackStackEntry
                    val animated = firstArg as AnimatedState
                    val fraction = (thirdArg as FloatState).floatValue
                    label = 1
                    if (animated.seekTo(fraction, previous, this) === outcome) {
                        return outcome
                    }
                }
                outcome = Unit
                return outcome
            }
            // Case 18 runs the ripple animation for a press, then removes the press from the
            // node's ripples and invalidates the node. The removal and invalidation happen on
            // normal completion, when animate throws on the first pass, and when a failure is
            // delivered on resume. Every exit of this body therefore removes the press.
            18 -> {
                val press = thirdArg as PressInteraction.Press
                val node = secondArg as CommonRippleNode
                val ripples = node.ripples
                var outcome: Any? = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        Helpers.throwOnFailure(result)
                    } catch (e: Throwable) {
                        ripples.remove(press)
                        Invalidation.invalidate(node)
                        throw e
                    }
                } else {
                    Helpers.throwOnFailure(result)
                    try {
                        val animation = firstArg as RippleAnimation
                        label = 1
                        if (animation.animate(this) === outcome) {
                            return outcome
                        }
                    } catch (e: Throwable) {
                        ripples.remove(press)
                        Invalidation.invalidate(node)
                        throw e
                    }
                }
                ripples.remove(press)
                Invalidation.invalidate(node)
                outcome = Unit
                return outcome
            }
            // Case 19 collects the shared interactions of the InteractionEvents into a
            // ForwardingCollector built with the handler and the receiving scope. The first pass
            // returns COROUTINE_SUSPENDED whatever collectShared returns, so the body finishes
            // only through a resume at label 1, which yields Unit.
            19 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Helpers.throwOnFailure(result)
                    outcome = Unit
                } else {
                    Helpers.throwOnFailure(result)
                    val scope = firstArg as CoroutineScope
                    val events = (secondArg as InteractionEvents).interactions
                    val collector = ForwardingCollector(thirdArg as InteractionHandler, 4, scope)
                    label = 1
                    SharedStream.collectShared(events, collector, this)
                }
                return outcome
            }
            // Case 20 runs the FrameLoop with the receiving scope and the FrameClock. As in case
            // 19, the first pass reports suspension whatever run returns, and the label 1 resume
            // returns Unit.
            20 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Helpers.throwOnFailure(result)
                    outcome = Unit
                } else {
                    Helpers.throwOnFailure(result)
                    val scope = firstArg as CoroutineScope
                    val loop = secondArg as FrameLoop
                    val clock = thirdArg as FrameClock
                    label = 1
                    loop.run(scope, clock, this)
                }
                return outcome
            }
            // Case 21 feeds the DataFlow into the produce-state scope. With an
            // EmptyCoroutineContext it collects directly through a ForwardingSink (label 1). With
            // any other context it runs a BackgroundTask over the flow and the scope inside
            // withContext (label 2). Both labels resume into the same branch and end with Unit.
            21 -> {
                val flow = thirdArg as DataFlow
                val context = secondArg as CoroutineContext
                var outcome: Any? = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1 && state != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Helpers.throwOnFailure(result)
                } else {
                    Helpers.throwOnFailure(result)
                    val emitter = firstArg as ProduceStateScope<Any?>
                    // Intrinsics.areEqual compares with equals, so only a context equal to
                    // EmptyCoroutineContext takes the direct path.
                    if (Intrinsics.areEqual(context, EmptyCoroutineContext)) {
                        val sink = ForwardingSink(emitter, 0)
                        label = 1
                        if (flow.collect(sink, this) === outcome) {
                            return outcome
                        }
                    } else {
                        val task = BackgroundTask(flow, emitter, null, 24)
                        label = 2
                        if (Builders.withContext(context, task, this) === outcome) {
                            return outcome
                        }
                    }
                }
                outcome = Unit
                return outcome
            }
            else -> {
                val state = label
                if (state == 0) {
                    Helpers.throwOnFailure(result)
                    firstArg = secondArg as ForegroundRequest
                    label = 1
                    throw IllegalStateException("Not implemented")
                }
                if (state != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val request = firstArg as ForegroundRequest
                Helpers.throwOnFailure(result)
                request.future.set(result)
                return Unit
            }
        }
    }

    /**
     * Case 13 constructor: the node goes in secondArg and the block in thirdArg. firstArg is
     * filled by create with the outer ScrollScope.
     */
    constructor(node: ScrollNode, block: Function2<Any?, Any?, Any?>, completion: ResumeHandle?) : super(2, completion) {
        caseIndex = 13
        secondArg = node
        thirdArg = block
    }

    /**
     * General constructor for bodies that capture three values: cases 0, 2, 9, 11, 14, 17 and 18.
     * All of these ignore the receiver, so firstArg is set here instead of by create.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: ResumeHandle?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        firstArg = first
        secondArg = second
        thirdArg = third
    }

    /**
     * Leaves firstArg null so that create can fill it with the receiver. Most receiver-taking
     * cases use this constructor, and so does case 11 when it builds its inner case 10 lambda with
     * no completion.
     */
    constructor(second: Any?, third: Any?, completion: ResumeHandle?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        secondArg = second
        thirdArg = third
    }

    /**
     * Captures only thirdArg; used by cases 3, 8 and 15. Their bodies use firstArg and secondArg
     * for state saved across suspension, and case 3 also receives its collector in secondArg.
     */
    constructor(third: Any?, completion: ResumeHandle?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        thirdArg = third
    }

    /**
     * Case 16 constructor, capturing the responder, its layout coordinates and the bounds
     * producer.
     */
    constructor(responder: ViewResponder, coordinates: LayoutCoordinates, producer: Function0<Any?>, completion: ResumeHandle?) : super(2, completion) {
        caseIndex = 16
        firstArg = responder
        secondArg = coordinates
        thirdArg = producer
    }
}
