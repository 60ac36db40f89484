// Stands in for CameraX's androidx.camera.core.streamsharing.StreamSharingConfig.
package sharing;

import camerabase.OptionKey;
import camerabase.UseCaseConfig;

public interface StreamSharingConfig extends UseCaseConfig {
    OptionKey CAPTURE_TYPES = new OptionKey();
}
