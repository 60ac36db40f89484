// Stands in for CameraX's androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat.
package compat;

import android.hardware.camera2.CameraCharacteristics;

public interface CharacteristicsSource {
    Object get(CameraCharacteristics.Key key);
}
