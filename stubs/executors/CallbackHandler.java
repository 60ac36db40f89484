// Stands in for java.util.concurrent.Executor, as CameraX's capture callback wrapper takes it.
package executors;

import java.util.concurrent.Executor;

public interface CallbackHandler extends Executor {
}
