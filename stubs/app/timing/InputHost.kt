// Stands in for Compose UI's SuspendingPointerInputModifierNodeImpl (internal there): a Density with the
// pointer handlers it runs, its coroutine scope, its owner and its pointerInputHandler, run with the node as
// receiver.
package app.timing

import androidx.compose.runtime.collection.MutableVector
import kotlinx.coroutines.CoroutineScope
import nodes.NodeOwner
import units.Density

interface InputHost : Density {
    val handlers: MutableVector<ClockDensityScope<*>>
    val coroutineScope: CoroutineScope
    val owner: NodeOwner?
    val pointerInputHandler: suspend (InputHost) -> Unit
}
