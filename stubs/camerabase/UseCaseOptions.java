// Stands in for CameraX's androidx.camera.core.impl.ImageInputConfig.
package camerabase;

public interface UseCaseOptions extends OptionSet {
    OptionKey DYNAMIC_RANGE = new OptionKey();
    OptionKey INPUT_FORMAT = new OptionKey();

    int getInputFormat();
}
