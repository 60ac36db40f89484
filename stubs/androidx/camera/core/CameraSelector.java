// Stand-in for CameraX's androidx.camera.core.CameraSelector: CameraX can't run here (no camera, no video encoder on this host).
package androidx.camera.core;

import android.hardware.camera2.CameraCharacteristics;
import java.util.ArrayList;
import java.util.List;

/** Selects cameras by lens facing. */
public final class CameraSelector {

    public static final CameraSelector DEFAULT_BACK_CAMERA =
            new CameraSelector(CameraCharacteristics.LENS_FACING_BACK);
    public static final CameraSelector DEFAULT_FRONT_CAMERA =
            new CameraSelector(CameraCharacteristics.LENS_FACING_FRONT);

    private final int lensFacing;

    private CameraSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    /** Keeps the cameras of cameraInfos that face this selector's way, in their order. */
    public List<CameraInfo> filter(List<CameraInfo> cameraInfos) {
        List<CameraInfo> selected = new ArrayList<>();
        for (CameraInfo cameraInfo : cameraInfos) {
            if (cameraInfo.getLensFacing() == lensFacing) {
                selected.add(cameraInfo);
            }
        }
        return selected;
    }
}
