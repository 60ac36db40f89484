/** Stand-in for Compose foundation's MutableInteractionSource: emit, and interactions (the SharedFlow behind it). */
package interaction

import androidx.compose.foundation.interaction.Interaction
import continuations.ResumeHandle

interface InteractionEvents {
    val interactions: Any?

    fun emit(interaction: Interaction, completion: ResumeHandle): Any?
}
