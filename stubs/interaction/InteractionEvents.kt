/** Stand-in for Compose foundation's MutableInteractionSource: emit, and events = interactions (the SharedFlow behind it). */
package interaction

import continuations.ResumeHandle

interface InteractionEvents {
    val events: Any?

    fun emit(interaction: androidx.compose.foundation.interaction.Interaction, completion: ResumeHandle): Any?
}
