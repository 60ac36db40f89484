/**
 * CoroutineWorker's future, internal to work-runtime, under the name CoroutineTask.kt reads
 * (worker.future); it reaches the real field through CoroutineWorkerAccess.
 */
package app.recording

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture

val CoroutineWorker.future: SettableFuture<ListenableWorker.Result>
    get() = CoroutineWorkerAccess.future(this)
