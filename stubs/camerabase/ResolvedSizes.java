// Stands in for CameraX's androidx.camera.core.impl.SurfaceSizeDefinition.
package camerabase;

import android.util.Size;

import java.util.Map;

public final class ResolvedSizes {
    public final Size analysisSize;
    public final Map smallSizes;
    public final Size previewSize;
    public final Map mediumSizes;
    public final Size recordSize;
    public final Map maximumSizes;
    public final Map ultraMaximumSizes;

    /**
     * Accepts nulls, unlike CameraX's AutoValue create, which throws NullPointerException.
     */
    public ResolvedSizes(Size analysisSize, Map smallSizes, Size previewSize, Map mediumSizes, Size recordSize,
            Map maximumSizes, Map ultraMaximumSizes) {
        this.analysisSize = analysisSize;
        this.smallSizes = smallSizes;
        this.previewSize = previewSize;
        this.mediumSizes = mediumSizes;
        this.recordSize = recordSize;
        this.maximumSizes = maximumSizes;
        this.ultraMaximumSizes = ultraMaximumSizes;
    }
}
