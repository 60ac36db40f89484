// Stands in for CameraX's androidx.camera.core.impl.AttachedSurfaceInfo.
package camerabase;

import android.util.Range;
import android.util.Size;

import java.util.ArrayList;

import core.CodecKey;

/**
 * Mutable and unchecked, unlike CameraX's AttachedSurfaceInfo.
 */
public final class SurfaceSpec {
    public SurfaceConfig surfaceConfig;
    public int format;
    public Size size;
    public CodecKey dynamicRange;
    public ArrayList captureTypes;
    public OptionSet config;
    public Range frameRate;
}
