// Stands in for CameraX's androidx.camera.core.impl.UseCaseConfig.
package camerabase;

public interface UseCaseConfig extends UseCaseOptions {
    OptionKey PRIORITY = new OptionKey();
    OptionKey TARGET_FRAME_RATE = new OptionKey();
    OptionKey ZSL_DISABLED = new OptionKey();

    Object getOptionOrDefault(OptionKey key, Object defaultValue);

    StreamSharingMode getCaptureType();
}
