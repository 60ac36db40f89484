/** Compose foundation's MutableInteractionSource under its shrunk name, until stubs/u0 names the real one. */
package h0

typealias i_2 = androidx.compose.foundation.interaction.MutableInteractionSource
