// Stands in for WorkManager's androidx.work.impl.Processor.
package work;

public interface WorkProcessor {
}
