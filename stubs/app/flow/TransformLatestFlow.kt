// Stands in for kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest (internal in kotlinx-coroutines).
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformLatestFlow<T, R>(
    val flow: Flow<T>,
    val transform: suspend FlowCollector<R>.(value: T) -> Unit,
)
