// Stands in for CameraX's androidx.camera.core.impl.UseCaseConfigFactory.CaptureType.
package camerabase;

public enum StreamSharingMode {
    STREAM_SHARING
}
