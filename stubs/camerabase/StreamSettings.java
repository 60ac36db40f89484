// Stands in for CameraX's androidx.camera.core.impl.StreamSpec.
package camerabase;

import android.util.Range;
import android.util.Size;

import app.camera.support.ContinuationBase;
import core.CodecKey;

public final class StreamSettings {
    public static final Range FRAME_RATE_UNSPECIFIED = new Range<>(0, 0);

    private final Size resolution;
    private final CodecKey dynamicRange;
    private final Range frameRate;
    public final OptionSet options;

    /**
     * Takes nulls; CameraX's StreamSpec rejects a null resolution, dynamic range or frame rate.
     */
    public StreamSettings(Size resolution, CodecKey dynamicRange, Range frameRate, OptionSet options) {
        this.resolution = resolution;
        this.dynamicRange = dynamicRange;
        this.frameRate = frameRate;
        this.options = options;
    }

    public ContinuationBase toBuilder() {
        return new ContinuationBase(resolution, dynamicRange, frameRate, options);
    }
}
