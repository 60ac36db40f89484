// Stands in for CameraX's androidx.camera.core.impl.MutableOptionsBundle.
package camerabase;

import java.util.HashMap;
import java.util.Map;

/**
 * Unordered; CameraX's bundle sorts options by id.
 */
public final class ConfigBuilder {
    public final Map<OptionKey, Object> options = new HashMap<>();

    private ConfigBuilder() {
    }

    public static ConfigBuilder create() {
        return new ConfigBuilder();
    }

    public void insert(OptionKey key, Object value) {
        options.put(key, value);
    }
}
