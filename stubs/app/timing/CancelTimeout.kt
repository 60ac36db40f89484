// Stands in for Compose UI's CancelTimeoutCancellationException (internal there).
package app.timing

import kotlinx.coroutines.CancellationException

object CancelTimeout : CancellationException()
