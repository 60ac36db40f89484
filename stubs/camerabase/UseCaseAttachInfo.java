// Stands in for CameraX's androidx.camera.core.impl.UseCaseAttachState.UseCaseAttachInfo.
package camerabase;

public final class UseCaseAttachInfo {
    public final UseCaseInfo sessionConfig;
    public final UseCaseConfig useCaseConfig;
    public boolean attached;
    public boolean active;

    public UseCaseAttachInfo(UseCaseInfo sessionConfig, UseCaseConfig useCaseConfig) {
        this.sessionConfig = sessionConfig;
        this.useCaseConfig = useCaseConfig;
    }
}
