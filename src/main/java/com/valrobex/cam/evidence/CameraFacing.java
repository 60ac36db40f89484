/*
 * Lists the camera sides a recording can use, plus NONE, and caches the enum's entries list.
 */
package com.valrobex.cam.evidence;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CameraFacing {
    REAR,
    FRONT,
    NONE;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
