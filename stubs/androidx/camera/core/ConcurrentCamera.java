// Stand-in for CameraX's androidx.camera.core.ConcurrentCamera: CameraX can't run here (no camera, no video encoder on this host).
package androidx.camera.core;

import androidx.lifecycle.LifecycleOwner;
import java.util.List;

/** Cameras bound to run at the same time, as ProcessCameraProvider.bindToLifecycle(List) returns them. */
public final class ConcurrentCamera {

    private final List<Camera> cameras;

    public ConcurrentCamera(List<Camera> cameras) {
        this.cameras = cameras;
    }

    /** One camera of a concurrent binding: which camera, what to bind to it, and to which lifecycle. */
    public static final class SingleCameraConfig {

        private final CameraSelector cameraSelector;
        private final UseCaseGroup useCaseGroup;
        private final LifecycleOwner lifecycleOwner;

        public SingleCameraConfig(
                CameraSelector cameraSelector, UseCaseGroup useCaseGroup, LifecycleOwner lifecycleOwner) {
            this.cameraSelector = cameraSelector;
            this.useCaseGroup = useCaseGroup;
            this.lifecycleOwner = lifecycleOwner;
        }

        public CameraSelector getCameraSelector() {
            return cameraSelector;
        }

        public UseCaseGroup getUseCaseGroup() {
            return useCaseGroup;
        }

        public LifecycleOwner getLifecycleOwner() {
            return lifecycleOwner;
        }
    }
}
