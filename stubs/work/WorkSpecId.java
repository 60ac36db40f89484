// Stands in for WorkManager's androidx.work.impl.StartStopToken.
package work;

public interface WorkSpecId {
}
