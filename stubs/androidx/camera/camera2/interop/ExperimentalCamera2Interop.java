// Stand-in for CameraX's androidx.camera.camera2.interop.ExperimentalCamera2Interop: CameraX can't run here (no camera, no video encoder on this host).
package androidx.camera.camera2.interop;

import androidx.annotation.RequiresOptIn;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks Camera2Interop, which callers opt in to with @OptIn(markerClass = ExperimentalCamera2Interop.class). */
@Retention(RetentionPolicy.CLASS)
@RequiresOptIn
public @interface ExperimentalCamera2Interop {
}
