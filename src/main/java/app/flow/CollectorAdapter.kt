/*
 * Two flow collectors. CollectorAdapter cancels and joins the previous transform before starting
 * one for each new value. InteractionStateCollector turns interaction counts held in shared Ref
 * holders into pressed, hovered and focused flags on a node, and redraws it only when a flag
 * changes.
 */
package app.flow

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.node.invalidateDraw
import app.indication.IndicationNode
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Cancels and awaits the job started for the previous value, then launches the
 * transform for the new value undispatched.
 */
class CollectorAdapter<T, R>(
    private val previousJob: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val operator: TransformLatestFlow<T, R>,
    private val collector: FlowCollector<R>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val job = previousJob.element
        if (job != null) {
            job.cancel(ChildCancelledException("Child of the scoped flow was cancelled"))
            // Joining before launching ensures that the old transform has completed before the new
            // one starts.
            job.join()
        }
        // UNDISPATCHED runs the transform on the current thread up to its first suspension before
        // emit returns.
        previousJob.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            operator.transform(collector, value)
        }
    }
}

/**
 * Counts active press, hover and focus interactions and redraws the node
 * whenever one of its pressed, hovered or focused flags changes.
 */
class InteractionStateCollector(
    private val pressCount: Ref.IntRef,
    private val hoverCount: Ref.IntRef,
    private val focusCount: Ref.IntRef,
    private val node: IndicationNode
) : FlowCollector<Interaction> {

    override suspend fun emit(value: Interaction) {
        // Release and Cancel each end a press, so both decrement; any other interaction type
        // leaves every count unchanged.
        when (value) {
            is PressInteraction.Press -> pressCount.element++
            is PressInteraction.Release -> pressCount.element--
            is PressInteraction.Cancel -> pressCount.element--
            is HoverInteraction.Enter -> hoverCount.element++
            is HoverInteraction.Exit -> hoverCount.element--
            is FocusInteraction.Focus -> focusCount.element++
            is FocusInteraction.Unfocus -> focusCount.element--
        }
        // A count above zero means at least one interaction of that kind is still open; e.g. two
        // presses and one release leave pressCount at 1, so pressed stays true.
        val pressed = pressCount.element > 0
        val hovered = hoverCount.element > 0
        val focused = focusCount.element > 0
        var invalidateNeeded = false
        if (node.isPressed != pressed) {
            node.isPressed = pressed
            invalidateNeeded = true
        }
        if (node.isHovered != hovered) {
            node.isHovered = hovered
            invalidateNeeded = true
        }
        if (node.isFocused != focused) {
            node.isFocused = focused
            invalidateNeeded = true
        }
        if (invalidateNeeded) {
            node.invalidateDraw()
        }
    }
}
