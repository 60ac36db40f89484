// Stands in for CameraX's androidx.camera.camera2.impl.Camera2ImplConfig: the options of the given builder.
package interop;

import java.util.HashMap;
import java.util.Map;

import camerabase.ConfigBuilder;
import camerabase.OptionKey;
import camerabase.OptionSet;

public class CaptureOptions implements OptionSet {
    public static final OptionKey STREAM_USE_CASE = new OptionKey();

    public final int kind;
    private final Map<OptionKey, Object> options;

    public CaptureOptions(int kind, ConfigBuilder builder) {
        this.kind = kind;
        this.options = new HashMap<>(builder.options);
    }

    @Override
    public boolean containsOption(OptionKey key) {
        return options.containsKey(key);
    }

    @Override
    public Object getOption(OptionKey key) {
        return options.get(key);
    }
}
