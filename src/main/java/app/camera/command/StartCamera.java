/*
 * Voice command value that carries one camera facing for a start request. Equality and the hash
 * depend only on that facing, so two requests for the same camera compare equal.
 */
package app.camera.command;

import app.ui.VoiceCommand;

import com.valrobex.cam.evidence.CameraFacing;

import kotlin.jvm.internal.Intrinsics;

public final class StartCamera extends VoiceCommand {
    public final CameraFacing facing;

    public StartCamera(CameraFacing facing) {
        super();
        // Rejects a null facing at construction, so equals, hashCode and toString never have to
        // deal with null.
        Intrinsics.checkNotNullParameter(facing, "facing");
        this.facing = facing;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if(!(object instanceof StartCamera)) {
            return false;
        }
        StartCamera other = (StartCamera) object;
        return this.facing == other.facing;
    }

    @Override
    public final int hashCode() {
        return this.facing.hashCode();
    }

    @Override
    public final String toString() {
        return "StartCamera(facing=" + this.facing + ")";
    }
}
