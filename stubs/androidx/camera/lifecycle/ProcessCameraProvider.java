// Stand-in for CameraX's androidx.camera.lifecycle.ProcessCameraProvider: CameraX can't run here (no camera, no video encoder on this host).
package androidx.camera.lifecycle;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ConcurrentCamera;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * Binds use cases to the cameras that the framework's CameraManager reports. One provider per
 * application, as CameraX keeps one per process.
 */
public final class ProcessCameraProvider {

    private static ProcessCameraProvider instance;

    private final Context context;
    private final List<LifecycleCamera> boundCameras = new ArrayList<>();

    private ProcessCameraProvider(Context context) {
        this.context = context;
    }

    /**
     * The provider of context's application. A new application (Robolectric makes one per test)
     * gets a new provider.
     */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        Context applicationContext = context.getApplicationContext();
        ProcessCameraProvider provider;
        synchronized (ProcessCameraProvider.class) {
            if (instance == null || instance.context != applicationContext) {
                instance = new ProcessCameraProvider(applicationContext);
            }
            provider = instance;
        }
        return CallbackToFutureAdapter.getFuture(completer -> {
            completer.set(provider);
            return "ProcessCameraProvider.getInstance";
        });
    }

    /** The sets of cameras that CameraManager.getConcurrentCameraIds() says can run together. */
    public List<List<CameraInfo>> getAvailableConcurrentCameraInfos() {
        CameraManager cameraManager = cameraManager();
        List<List<CameraInfo>> concurrentCameraInfos = new ArrayList<>();
        for (Set<String> cameraIds : concurrentCameraIds()) {
            List<CameraInfo> cameraInfos = new ArrayList<>();
            for (String cameraId : cameraIds) {
                cameraInfos.add(cameraInfo(cameraManager, cameraId));
            }
            concurrentCameraInfos.add(cameraInfos);
        }
        return concurrentCameraInfos;
    }

    /**
     * Binds useCases to the first camera that cameraSelector selects.
     *
     * @throws IllegalArgumentException if no camera is selected
     */
    public Camera bindToLifecycle(
            LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        LifecycleCamera camera =
                new LifecycleCamera(lifecycleOwner, select(cameraSelector), Arrays.asList(useCases));
        boundCameras.add(camera);
        return camera;
    }

    /**
     * Binds two cameras that run at the same time, each with its own use cases.
     *
     * @throws IllegalArgumentException if there are not two configs or a selector selects no camera
     * @throws UnsupportedOperationException if CameraManager does not report the two cameras as
     *     able to run together
     */
    public ConcurrentCamera bindToLifecycle(List<ConcurrentCamera.SingleCameraConfig> singleCameraConfigs) {
        if (singleCameraConfigs.size() != 2) {
            throw new IllegalArgumentException("Concurrent camera needs two camera configs.");
        }
        List<LifecycleCamera> cameras = new ArrayList<>();
        for (ConcurrentCamera.SingleCameraConfig config : singleCameraConfigs) {
            cameras.add(new LifecycleCamera(
                    config.getLifecycleOwner(),
                    select(config.getCameraSelector()),
                    config.getUseCaseGroup().getUseCases()));
        }
        if (!canRunTogether(cameras.get(0).cameraInfo.cameraId, cameras.get(1).cameraInfo.cameraId)) {
            throw new UnsupportedOperationException("Concurrent camera is not supported on the device.");
        }
        boundCameras.addAll(cameras);
        return new ConcurrentCamera(new ArrayList<Camera>(cameras));
    }

    /** Unbinds every use case from every camera. */
    public void unbindAll() {
        boundCameras.clear();
    }

    private boolean canRunTogether(String firstCameraId, String secondCameraId) {
        if (firstCameraId.equals(secondCameraId)) {
            return false;
        }
        for (Set<String> cameraIds : concurrentCameraIds()) {
            if (cameraIds.contains(firstCameraId) && cameraIds.contains(secondCameraId)) {
                return true;
            }
        }
        return false;
    }

    private Set<Set<String>> concurrentCameraIds() {
        try {
            return cameraManager().getConcurrentCameraIds();
        } catch (CameraAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private Camera2CameraInfo select(CameraSelector cameraSelector) {
        List<CameraInfo> selected = cameraSelector.filter(availableCameraInfos());
        if (selected.isEmpty()) {
            throw new IllegalArgumentException(
                    "Provided camera selector unable to resolve a camera for the given use case");
        }
        return (Camera2CameraInfo) selected.get(0);
    }

    private List<CameraInfo> availableCameraInfos() {
        CameraManager cameraManager = cameraManager();
        List<CameraInfo> cameraInfos = new ArrayList<>();
        try {
            for (String cameraId : cameraManager.getCameraIdList()) {
                cameraInfos.add(cameraInfo(cameraManager, cameraId));
            }
        } catch (CameraAccessException e) {
            throw new IllegalStateException(e);
        }
        return cameraInfos;
    }

    private CameraManager cameraManager() {
        return context.getSystemService(CameraManager.class);
    }

    private static Camera2CameraInfo cameraInfo(CameraManager cameraManager, String cameraId) {
        try {
            return new Camera2CameraInfo(cameraId,
                    cameraManager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.LENS_FACING));
        } catch (CameraAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A camera that CameraManager reports, by its id. */
    private static final class Camera2CameraInfo implements CameraInfo {

        final String cameraId;
        private final int lensFacing;

        Camera2CameraInfo(String cameraId, int lensFacing) {
            this.cameraId = cameraId;
            this.lensFacing = lensFacing;
        }

        @Override
        public int getLensFacing() {
            return lensFacing;
        }
    }

    /** Use cases bound to one camera for one lifecycle. */
    private static final class LifecycleCamera implements Camera {

        final LifecycleOwner lifecycleOwner;
        final Camera2CameraInfo cameraInfo;
        final List<UseCase> useCases;

        LifecycleCamera(
                LifecycleOwner lifecycleOwner, Camera2CameraInfo cameraInfo, List<UseCase> useCases) {
            this.lifecycleOwner = lifecycleOwner;
            this.cameraInfo = cameraInfo;
            this.useCases = useCases;
        }
    }
}
