// Stands in for CameraX's androidx.camera.core.impl.Config.Option.
package camerabase;

public final class OptionKey {
}
