// Stands in for WorkManager's androidx.work.impl.utils.StopWorkRunnable; the stand-in has no WorkManager
// processor to stop the work on, so run throws.
package workutils;

import work.WorkProcessor;
import work.WorkSpecId;

public class StopWorkTask implements Runnable {
    public final WorkProcessor processor;
    public final WorkSpecId token;
    public final boolean stopInForeground;
    public final int reason;

    public StopWorkTask(WorkProcessor processor, WorkSpecId token, boolean stopInForeground, int reason) {
        this.processor = processor;
        this.token = token;
        this.stopInForeground = stopInForeground;
        this.reason = reason;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
