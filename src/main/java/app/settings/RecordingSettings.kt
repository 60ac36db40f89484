package app.settings

import app.storage.RecordingMode
import com.valrobex.cam.evidence.CameraFacing

/**
 * The user's recording settings. A session reads them once at its start.
 *
 * @property cameraFacing the camera a recording started from the screen uses
 * @property minFreeBytes below this much free space storage is critical: no start, a running
 *   recording stops
 * @property warnBytes below this much free space storage is shown as low
 * @property segmentSeconds length of one segment file; 0 or less records one segment
 * @property scopedStorage true writes files to the app's own folders, false to MediaStore
 * @property hashSegments whether each file's SHA-256 is computed
 * @property permissionScope which runtime permissions the screen's "Grant Permissions" asks for (app.ui.requiredPermissions)
 */
data class RecordingSettings(
    @JvmField val cameraFacing: CameraFacing = CameraFacing.REAR,
    @JvmField val audioEnabled: Boolean = true,
    @JvmField val mirrorFrontPreview: Boolean = true,
    @JvmField val devOptionEnabled: Boolean = false,
    @JvmField val devFeatureEnabled: Boolean = false,
    @JvmField val stabilization: Boolean = true,
    @JvmField val mode: RecordingMode = RecordingMode.DEFAULT,
    @JvmField val segmentSeconds: Int = 300,
    @JvmField val scopedStorage: Boolean = false,
    @JvmField val hashSegments: Boolean = true,
    @JvmField val minFreeBytes: Long = 200L * 1024 * 1024,
    @JvmField val warnBytes: Long = 1024L * 1024 * 1024,
    @JvmField val permissionScope: Int = 0,
)
