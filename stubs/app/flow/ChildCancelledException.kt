// Stands in for kotlinx.coroutines.flow.internal.ChildCancelledException (internal in kotlinx-coroutines).
package app.flow

import kotlinx.coroutines.CancellationException

class ChildCancelledException(message: String) : CancellationException(message)
