package com.valrobex.cam.evidence;

import t3.EnumEntries;

import x2.w_2;

/**
 * Constant names are matched exactly, case included, by valueOf on the camera_facing intent extra.
 */
public enum CameraFacing {
    REAR,
    FRONT,
    NONE;

    private static final EnumEntries ENTRIES = w_2.p(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
