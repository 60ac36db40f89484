// Stands in for CameraX's androidx.camera.core.DynamicRange.
package core;

public class CodecKey {
    public static final CodecKey UNSPECIFIED = new CodecKey(0, 0);
    public static final CodecKey SDR = new CodecKey(1, 8);
    public static final CodecKey HLG = new CodecKey(3, 10);
    public static final CodecKey TEN_BIT = HLG;
    public static final CodecKey HDR10 = new CodecKey(4, 10);
    public static final CodecKey HDR10_PLUS = new CodecKey(5, 10);
    public static final CodecKey DOLBY_VISION_10_BIT = new CodecKey(6, 10);
    public static final CodecKey DOLBY_VISION_8_BIT = new CodecKey(6, 8);

    public final int encoding;
    public final int bitDepth;

    protected CodecKey(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }

    /** Neither the encoding (0, or 2 for any HDR) nor the bit depth (0) is left open. */
    public boolean isFullySpecified() {
        return encoding != 0 && encoding != 2 && bitDepth != 0;
    }
}
