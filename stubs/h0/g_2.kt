/** Stand-in for one of Compose foundation's Interaction classes (focus or hover) under its shrunk name; a type only. */
package h0

import androidx.compose.foundation.interaction.Interaction

interface g_2 : Interaction
