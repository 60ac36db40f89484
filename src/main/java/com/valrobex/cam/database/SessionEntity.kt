/*
 * Holds one recording session's capture settings, state and output file details as an immutable
 * data class, so any change means making a new instance, for example with copy().
 */
package com.valrobex.cam.database

import com.valrobex.cam.evidence.CameraFacing
import app.recording.RecordingState
import app.storage.RecordingMode

/**
 * Constructor calls that leave out isAudioOnly get false, and calls that leave out linkedSessionId
 * get null.
 */
data class SessionEntity(
    val sessionId: String,
    val startedAtEpochMs: Long,
    val endedAtEpochMs: Long?,
    val cameraFacing: CameraFacing,
    val audioEnabled: Boolean,
    val resolutionWidth: Int,
    val resolutionHeight: Int,
    val fps: Int,
    val storageProfile: RecordingMode,
    val state: RecordingState,
    val mediaStoreUri: String?,
    val displayFileName: String?,
    val durationMs: Long,
    val fileSizeBytes: Long?,
    val sha256Hash: String?,
    val recoveryRequired: Boolean,
    val errorDiagnostic: String?,
    val isAudioOnly: Boolean = false,
    val linkedSessionId: String? = null
)
