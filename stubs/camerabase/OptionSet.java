// Stands in for CameraX's androidx.camera.core.impl.Config (containsOption, retrieveOption).
package camerabase;

public interface OptionSet {
    boolean containsOption(OptionKey key);

    Object getOption(OptionKey key);
}
