/** Stand-in for WorkManager's JobListenableFuture (internal); future is the SettableFuture underneath it. */
package foreground

import androidx.work.impl.utils.futures.SettableFuture

interface ForegroundRequest {
    val future: SettableFuture<Any?>
}
