// Stands in for CameraX's androidx.camera.core.impl.ImageCaptureConfig (OPTION_IMAGE_CAPTURE_MODE).
package camerabase;

public interface TemplateOptions {
    OptionKey TEMPLATE = new OptionKey();
}
