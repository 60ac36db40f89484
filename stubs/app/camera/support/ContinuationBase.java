// Stands in for two library classes R8 merged under this name: CameraX's StreamSpec.Builder (options, build)
// and WorkManager's androidx.work.impl.utils.taskexecutor.TaskExecutor (executeOnTaskThread).
package app.camera.support;

import android.util.Range;
import android.util.Size;

import camerabase.OptionSet;
import camerabase.StreamSettings;
import core.CodecKey;

public class ContinuationBase {
    private final Size resolution;
    private final CodecKey dynamicRange;
    private final Range frameRate;
    public OptionSet options;

    public ContinuationBase(Size resolution, CodecKey dynamicRange, Range frameRate, OptionSet options) {
        this.resolution = resolution;
        this.dynamicRange = dynamicRange;
        this.frameRate = frameRate;
        this.options = options;
    }

    public Object build() {
        return new StreamSettings(resolution, dynamicRange, frameRate, options);
    }

    /** The stand-in has no WorkManager task thread. */
    public void executeOnTaskThread(Runnable task) {
        throw new UnsupportedOperationException();
    }
}
