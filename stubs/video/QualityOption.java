// Stands in for CameraX's androidx.camera.video.Quality; VALID holds its qualities.
package video;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public final class QualityOption {
    public static final Collection VALID = Collections.unmodifiableList(Arrays.asList(new QualityOption("SD"),
            new QualityOption("HD"), new QualityOption("FHD"), new QualityOption("UHD"), new QualityOption("LOWEST"),
            new QualityOption("HIGHEST")));

    private final String name;

    private QualityOption(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
