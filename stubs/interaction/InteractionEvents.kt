/** Stand-in for Compose foundation's MutableInteractionSource: emit, and events = interactions (the SharedFlow behind it). */
package interaction

import androidx.compose.foundation.interaction.Interaction
import continuations.ResumeHandle

interface InteractionEvents {
    val events: Any?

    fun emit(interaction: Interaction, completion: ResumeHandle): Any?
}
