package app.recording;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

/** Calls CoroutineWorker's internal getter of its future, which Kotlin code outside work-runtime can't name. */
final class CoroutineWorkerAccess {
    private CoroutineWorkerAccess() {
    }

    static SettableFuture<ListenableWorker.Result> future(CoroutineWorker worker) {
        return worker.getFuture$work_runtime_release();
    }
}
