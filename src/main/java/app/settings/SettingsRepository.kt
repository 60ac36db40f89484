/*
 * Keeps RecordingSettings in a preferences DataStore and mirrors them in a StateFlow. Construction
 * reads the stored preferences once and converts them with toSettings, which uses the
 * RecordingSettings default for each missing key. update applies its transform to the stored
 * values inside one DataStore edit, writes every field back, then publishes the result to
 * settings. Changes to the file made any other way do not reach settings.
 */
package app.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import app.storage.RecordingMode
import com.valrobex.cam.evidence.CameraFacing
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The recording settings, kept in a preferences DataStore. Every write goes through [update], so
 * [settings] always holds what is stored.
 */
class SettingsRepository(context: Context) {
    /**
     * DataStore allows only one active instance per file, so two repositories in one process must
     * not open recording_settings at the same time.
     */
    private val store: DataStore<Preferences> =
        PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("recording_settings") }

    /**
     * These key names are what is stored on disk, so renaming one makes its stored value read as
     * missing and fall back to the default.
     */
    private val cameraFacing = stringPreferencesKey("camera_facing")
    private val audioEnabled = booleanPreferencesKey("audio_enabled")
    private val mirrorFrontPreview = booleanPreferencesKey("mirror_front_preview")
    private val devOptionEnabled = booleanPreferencesKey("dev_option_enabled")
    private val devFeatureEnabled = booleanPreferencesKey("dev_feature_enabled")
    private val stabilization = booleanPreferencesKey("stabilization")
    private val mode = stringPreferencesKey("mode")
    private val segmentSeconds = intPreferencesKey("segment_seconds")
    private val scopedStorage = booleanPreferencesKey("scoped_storage")
    private val hashSegments = booleanPreferencesKey("hash_segments")
    private val minFreeBytes = longPreferencesKey("min_free_bytes")
    private val warnBytes = longPreferencesKey("warn_bytes")
    private val permissionScope = intPreferencesKey("permission_scope")

    /**
     * runBlocking waits for the first stored snapshot, so settings has a value from construction
     * on; the constructing thread is blocked until then.
     */
    private val current = MutableStateFlow(runBlocking { store.data.first() }.toSettings())
    @JvmField val settings: StateFlow<RecordingSettings> = current.asStateFlow()

    /**
     * An unknown name stored under camera_facing or mode makes valueOf throw
     * IllegalArgumentException instead of falling back to the default.
     */
    private fun Preferences.toSettings(): RecordingSettings {
        val prefs = this
        val defaults = RecordingSettings()
        return RecordingSettings(
            cameraFacing = prefs[cameraFacing]?.let { CameraFacing.valueOf(it) } ?: defaults.cameraFacing,
            audioEnabled = prefs[audioEnabled] ?: defaults.audioEnabled,
            mirrorFrontPreview = prefs[mirrorFrontPreview] ?: defaults.mirrorFrontPreview,
            devOptionEnabled = prefs[devOptionEnabled] ?: defaults.devOptionEnabled,
            devFeatureEnabled = prefs[devFeatureEnabled] ?: defaults.devFeatureEnabled,
            stabilization = prefs[stabilization] ?: defaults.stabilization,
            mode = prefs[mode]?.let { RecordingMode.valueOf(it) } ?: defaults.mode,
            segmentSeconds = prefs[segmentSeconds] ?: defaults.segmentSeconds,
            scopedStorage = prefs[scopedStorage] ?: defaults.scopedStorage,
            hashSegments = prefs[hashSegments] ?: defaults.hashSegments,
            minFreeBytes = prefs[minFreeBytes] ?: defaults.minFreeBytes,
            warnBytes = prefs[warnBytes] ?: defaults.warnBytes,
            permissionScope = prefs[permissionScope] ?: defaults.permissionScope,
        )
    }

    /** Stores the settings that [transform] makes of the current ones. */
    suspend fun update(transform: (RecordingSettings) -> RecordingSettings) {
        // transform gets the stored values, not the StateFlow's, and DataStore runs edits one
        // after another, so each update builds on the last; if transform throws, nothing is
        // written.
        val stored = store.edit { prefs ->
            val next = transform(prefs.toSettings())
            // Every field is written, even an unchanged one, and enums are stored by name.
            prefs[cameraFacing] = next.cameraFacing.name
            prefs[audioEnabled] = next.audioEnabled
            prefs[mirrorFrontPreview] = next.mirrorFrontPreview
            prefs[devOptionEnabled] = next.devOptionEnabled
            prefs[devFeatureEnabled] = next.devFeatureEnabled
            prefs[stabilization] = next.stabilization
            prefs[mode] = next.mode.name
            prefs[segmentSeconds] = next.segmentSeconds
            prefs[scopedStorage] = next.scopedStorage
            prefs[hashSegments] = next.hashSegments
            prefs[minFreeBytes] = next.minFreeBytes
            prefs[warnBytes] = next.warnBytes
            prefs[permissionScope] = next.permissionScope
        }
        // edit returns the preferences as stored. For example, update { it.copy(cameraFacing =
        // FRONT) } stores "FRONT", and settings then holds FRONT with the other fields unchanged.
        current.value = stored.toSettings()
    }
}
