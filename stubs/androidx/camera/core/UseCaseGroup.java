// Stand-in for CameraX's androidx.camera.core.UseCaseGroup: CameraX can't run here (no camera, no video encoder on this host).
package androidx.camera.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Use cases bound together to one camera. */
public final class UseCaseGroup {

    private final List<UseCase> useCases;

    private UseCaseGroup(List<UseCase> useCases) {
        this.useCases = useCases;
    }

    public List<UseCase> getUseCases() {
        return useCases;
    }

    /** Collects the use cases of a group. */
    public static final class Builder {

        private final List<UseCase> useCases = new ArrayList<>();

        public Builder addUseCase(UseCase useCase) {
            useCases.add(useCase);
            return this;
        }

        public UseCaseGroup build() {
            return new UseCaseGroup(Collections.unmodifiableList(new ArrayList<>(useCases)));
        }
    }
}
