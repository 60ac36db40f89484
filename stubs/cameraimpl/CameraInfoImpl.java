// Stands in for CameraX's androidx.camera.camera2.internal.SupportedSurfaceCombination. The stand-in does not
// carry CameraX's surface combination tables: it keeps the camera id, and its computing methods throw.
package cameraimpl;

import android.content.Context;
import android.util.Pair;
import android.util.Range;

import java.util.List;
import java.util.Map;

import camerabase.ResolvedSizes;
import compat.CameraManagerWrapper;
import compat.CharacteristicsSource;
import core.OperationException;
import correction.ResolutionCorrector;
import holders.StateHolder;
import video.DynamicRangeResolver;

public class CameraInfoImpl {
    public final String cameraId;
    public int hardwareLevel;
    public boolean streamUseCaseSupported;
    public CharacteristicsSource characteristics;
    public ResolutionState resolutionState;
    public ResolvedSizes surfaceSizes;
    public DynamicRangeResolver dynamicRangeResolver;
    public ResolutionCorrector resolutionCorrector;

    /**
     * Ignores every argument but the camera id and never throws, whereas CameraX reads the
     * camera's characteristics here and throws CameraUnavailableException when that fails;
     * hardwareLevel stays 0, other fields false or null.
     */
    public CameraInfoImpl(Context context, String cameraId, CameraManagerWrapper cameraManager,
            StateHolder camcorderProfileHelper) throws OperationException {
        this.cameraId = cameraId;
    }

    public void refreshSurfaceSizes() {
        throw new UnsupportedOperationException();
    }

    public ResolvedSizes getMaxSize(int format) {
        throw new UnsupportedOperationException();
    }

    public boolean isSupported(FeatureSettings featureSettings, List surfaceConfigs) {
        throw new UnsupportedOperationException();
    }

    public List getStreamUseCaseConfigs(FeatureSettings featureSettings, List surfaceConfigs) {
        throw new UnsupportedOperationException();
    }

    public Pair buildSurfaceConfigs(int cameraMode, List attachedSurfaces, List sizes, List newConfigs,
            List sortedIndices, int attachedMaxFps, Map surfaceIndexToAttached, Map surfaceIndexToUseCase) {
        throw new UnsupportedOperationException();
    }

    public static int rangeLength(Range range) {
        throw new UnsupportedOperationException();
    }

    public static int rangeDistance(Range first, Range second) {
        throw new UnsupportedOperationException();
    }
}
