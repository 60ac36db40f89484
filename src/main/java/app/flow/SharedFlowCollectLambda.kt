package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the operator's upstream flow in this scope, restarting the transform
 * into [collector] for every new value.
 */
internal suspend fun <T, R> CoroutineScope.collectTransformLatest(
    operator: TransformLatestFlow<T, R>,
    collector: FlowCollector<R>
) {
    // Shared across emits so that each new value can cancel the transform started for the previous
    // one.
    val previousJob = Ref.ObjectRef<Job?>()
    operator.flow.collect(CollectorAdapter(previousJob, this, operator, collector))
}
