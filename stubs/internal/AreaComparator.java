// Stands in for CameraX's androidx.camera.core.impl.utils.CompareSizesByArea.
package internal;

import android.util.Size;

import java.util.Comparator;

public final class AreaComparator implements Comparator<Size> {
    private final boolean reverse;

    public AreaComparator(boolean reverse) {
        this.reverse = reverse;
    }

    @Override
    public int compare(Size first, Size second) {
        int order = Long.signum((long) first.getWidth() * first.getHeight() - (long) second.getWidth() * second.getHeight());
        return reverse ? -order : order;
    }
}
