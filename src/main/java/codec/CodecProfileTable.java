/*
 * Holds static lookup tables that are filled once when the class loads. For each video MIME type
 * string, a map gives an integer per CodecKey. Two integer-keyed tables map each key to a set of
 * allowed integers. Callers look up by MIME string first, then by CodecKey.
 */
package codec;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;

import core.CodecKey;

public abstract class CodecProfileTable {
    public static final HashMap mimeProfileLevels;
    public static final HashMap profileGroups;
    /**
     * This initializer runs before the static block, so the block can fill the map through
     * hashMap2.
     */
    public static final HashMap levelTransitions = new HashMap();

    static {
        HashMap hashMap = new HashMap();
        // Key 0 maps to the union of the single-value sets stored under 8 and 10.
        profileGroups = hashMap;
        Integer num = 10;
        hashMap.put(8, new HashSet(Collections.singletonList(8)));
        hashMap.put(num, new HashSet(Collections.singletonList(10)));
        hashMap.put(0, new HashSet(Arrays.asList(8, num)));
        HashMap hashMap2 = levelTransitions;
        Integer num2 = 0;
        // Key 0 allows {0,1,2,3,4} and key 2 allows {1,2,3,4}; each key k from 3 to 6 allows only
        // {k-2}, e.g. 5 gives {3}.
        hashMap2.put(num2, new HashSet(Arrays.asList(num2, 1, 2, 3, 4)));
        hashMap2.put(1, new HashSet(Collections.singletonList(num2)));
        hashMap2.put(2, new HashSet(Arrays.asList(1, 2, 3, 4)));
        hashMap2.put(3, new HashSet(Collections.singletonList(1)));
        hashMap2.put(4, new HashSet(Collections.singletonList(2)));
        hashMap2.put(5, new HashSet(Collections.singletonList(3)));
        hashMap2.put(6, new HashSet(Collections.singletonList(4)));
        HashMap hashMap3 = new HashMap();
        hashMap3.put(num2, 1);
        hashMap3.put(1, 3);
        hashMap3.put(2, 4);
        hashMap3.put(3, 5);
        hashMap3.put(4, 6);
        HashMap hashMap4 = new HashMap();
        // The HEVC and AV1 tables hold the same values; the VP9 table differs only for HLG (4) and
        // HDR10_PLUS (16384).
        hashMap4.put(CodecKey.SDR, 1);
        hashMap4.put(CodecKey.HLG, 2);
        Integer num3 = 4096;
        hashMap4.put(CodecKey.HDR10, num3);
        hashMap4.put(CodecKey.HDR10_PLUS, 8192);
        HashMap hashMap5 = new HashMap();
        hashMap5.put(CodecKey.SDR, 1);
        hashMap5.put(CodecKey.HLG, 2);
        hashMap5.put(CodecKey.HDR10, num3);
        hashMap5.put(CodecKey.HDR10_PLUS, 8192);
        HashMap hashMap6 = new HashMap();
        hashMap6.put(CodecKey.SDR, 1);
        hashMap6.put(CodecKey.HLG, 4);
        hashMap6.put(CodecKey.HDR10, num3);
        hashMap6.put(CodecKey.HDR10_PLUS, 16384);
        HashMap hashMap7 = new HashMap();
        Integer num4 = 256;
        hashMap7.put(CodecKey.DOLBY_VISION_10_BIT, num4);
        Integer num5 = 512;
        hashMap7.put(CodecKey.DOLBY_VISION_8_BIT, num5);
        // The Dolby Vision table has only the two DOLBY_VISION keys, so looking up SDR, HLG or
        // HDR10 under that MIME returns null, as does any MIME absent from the outer map.
        HashMap hashMap8 = new HashMap();
        hashMap8.put("video/hevc", hashMap4);
        hashMap8.put("video/av01", hashMap5);
        hashMap8.put("video/x-vnd.on2.vp9", hashMap6);
        hashMap8.put("video/dolby-vision", hashMap7);
        mimeProfileLevels = hashMap8;
    }
}
