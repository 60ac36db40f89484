/*
 * Wraps a suspending preferences edit as a function from Preferences to Preferences, with caseId
 * choosing the mode. Case 0 expects the delegate to return MutablePreferences and freezes it; any
 * other caseId runs the delegate on a mutable copy and returns the copy.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class PreferencesEditLambda(
    private val delegate: suspend (Preferences) -> Any?,
    private val caseId: Int,
) : suspend (Preferences) -> Preferences {

    override suspend fun invoke(preferences: Preferences): Preferences {
        when (caseId) {
            0 -> {
                val mutablePrefs = delegate(preferences)
                // The cast throws ClassCastException if the delegate returns anything other than
                // MutablePreferences.
                val mutable = mutablePrefs as MutablePreferences
                mutable.freeze()
                return mutable
            } else -> {
            // edits run on a fresh, unfrozen copy
            val changed = preferences.toMutablePreferences()
            // The delegate's return value is ignored here; only its changes to the copy matter.
            delegate(changed)
            return changed
            }
        }
    }
}
