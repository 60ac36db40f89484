// Stands in for CameraX's androidx.camera.core.impl.SessionConfig.ValidatingBuilder.
package camerabase;

import java.util.ArrayList;
import java.util.List;

public final class AttachedUseCases {
    public final List<UseCaseInfo> useCases = new ArrayList<>();

    public void add(UseCaseInfo sessionConfig) {
        useCases.add(sessionConfig);
    }
}
