// Stands in for library classes R8 merged under this name, the role chosen by kind (kind 11: CameraX's
// CamcorderProfileHelper).
package holders;

public class StateHolder {
    public final int kind;

    public StateHolder(int kind) {
        this.kind = kind;
    }
}
