// The name codec/CodecProfileTable.java gives CameraX's androidx.camera.core.DynamicRange, declared as
// core.CodecKey; this subclass only makes its constants reachable under this name.
package y;

public final class CodecKey extends core.CodecKey {
    private CodecKey() {
        super(0, 0);
    }
}
