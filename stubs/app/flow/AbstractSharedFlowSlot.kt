// Stands in for kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot (internal in kotlinx-coroutines).
package app.flow

import kotlin.coroutines.Continuation

abstract class AbstractSharedFlowSlot<out F> {
    abstract fun allocateLocked(flow: @UnsafeVariance F): Boolean

    abstract fun freeLocked(flow: @UnsafeVariance F): Array<Continuation<Unit>?>
}
