/** Stand-in for Compose foundation's MutableInteractionSource under its shrunk name: the property a = interactions, the function a = emit. */
package h0

import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.flow.Flow

interface i_2 {
    val a: Flow<Any?>

    suspend fun a(interaction: Interaction)
}
