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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The recording settings, kept in a preferences DataStore; [settings] emits again after each change. */
class SettingsRepository(context: Context) {
    private val store: DataStore<Preferences> =
        PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("recording_settings") }

    private val audioEnabled = booleanPreferencesKey("audio_enabled")
    private val stabilization = booleanPreferencesKey("stabilization")
    private val mode = stringPreferencesKey("mode")
    private val segmentSeconds = intPreferencesKey("segment_seconds")
    private val scopedStorage = booleanPreferencesKey("scoped_storage")
    private val hashSegments = booleanPreferencesKey("hash_segments")
    private val minFreeBytes = longPreferencesKey("min_free_bytes")
    private val warnBytes = longPreferencesKey("warn_bytes")

    val settings: Flow<RecordingSettings> = store.data.map { it.toSettings() }

    private fun Preferences.toSettings(): RecordingSettings {
        val prefs = this
        val defaults = RecordingSettings()
        return RecordingSettings(
            audioEnabled = prefs[audioEnabled] ?: defaults.audioEnabled,
            stabilization = prefs[stabilization] ?: defaults.stabilization,
            mode = prefs[mode]?.let { RecordingMode.valueOf(it) } ?: defaults.mode,
            segmentSeconds = prefs[segmentSeconds] ?: defaults.segmentSeconds,
            scopedStorage = prefs[scopedStorage] ?: defaults.scopedStorage,
            hashSegments = prefs[hashSegments] ?: defaults.hashSegments,
            minFreeBytes = prefs[minFreeBytes] ?: defaults.minFreeBytes,
            warnBytes = prefs[warnBytes] ?: defaults.warnBytes,
        )
    }

    /** Stores the settings that [transform] makes of the current ones. */
    suspend fun update(transform: (RecordingSettings) -> RecordingSettings) {
        store.edit { prefs ->
            val next = transform(prefs.toSettings())
            prefs[audioEnabled] = next.audioEnabled
            prefs[stabilization] = next.stabilization
            prefs[mode] = next.mode.name
            prefs[segmentSeconds] = next.segmentSeconds
            prefs[scopedStorage] = next.scopedStorage
            prefs[hashSegments] = next.hashSegments
            prefs[minFreeBytes] = next.minFreeBytes
            prefs[warnBytes] = next.warnBytes
        }
    }
}
