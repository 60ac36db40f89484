// Stands in for CameraX's androidx.camera.core.internal.TargetConfig (OPTION_TARGET_NAME).
package targets;

import camerabase.OptionKey;

public interface UseCaseKeys {
    OptionKey NAME = new OptionKey();
}
