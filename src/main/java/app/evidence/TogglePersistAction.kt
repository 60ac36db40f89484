package app.evidence

import app.settings.SettingsRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Stores one settings switch, launched by [ToggleChangeHandler]: kind 0 is audioEnabled, 1
 * mirrorFrontPreview, 2 devOptionEnabled and any other value devFeatureEnabled. completion is the
 * parameter the shrunk code passes as a coroutine lambda's constructor does (null for a new launch).
 */
class TogglePersistAction(
    private val settingsRepository: SettingsRepository,
    private val checked: Boolean,
    completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        settingsRepository.update { current ->
            when (kind) {
                0 -> current.copy(audioEnabled = checked)
                1 -> current.copy(mirrorFrontPreview = checked)
                2 -> current.copy(devOptionEnabled = checked)
                else -> current.copy(devFeatureEnabled = checked)
            }
        }
    }
}
