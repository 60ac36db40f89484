/** Compose runtime's Recomposer under its shrunk name. */
package x0

typealias o0_2 = androidx.compose.runtime.Recomposer
