/*
 * Converts the camera facing, recording state and recording mode enums to text by their constant
 * names, and converts that text back to the enums.
 */
package com.valrobex.cam.database;

import app.recording.RecordingState;
import app.storage.RecordingMode;

import com.valrobex.cam.evidence.CameraFacing;

import kotlin.jvm.internal.Intrinsics;

public final class Converters {
    public static final int $stable = 0;

    public final String fromCameraFacing(CameraFacing value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Stores name(), so the text depends on the constant's identifier rather than its ordinal,
        // and reordering the constants is harmless.
        return value.name();
    }

    public final String fromRecordingState(RecordingState value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value.name();
    }

    public final String fromStorageProfile(RecordingMode value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value.name();
    }

    public final CameraFacing toCameraFacing(String value) {
        Intrinsics.checkNotNullParameter(value, "value");

        // valueOf throws IllegalArgumentException when the stored text matches no constant, so
        // renaming a constant makes older rows unreadable.
        return CameraFacing.valueOf(value);
    }

    public final RecordingState toRecordingState(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return RecordingState.valueOf(value);
    }

    public final RecordingMode toStorageProfile(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return RecordingMode.valueOf(value);
    }
}
