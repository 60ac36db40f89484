/**
 * The bounds provider () -> Rect? that a Compose foundation node hands to bringChildIntoView, under
 * its shrunk name f0.i_2. (This file is not named i_2.kt: f0.I_2 has that name on a case-blind disk.)
 */
package f0

typealias i_2 = () -> androidx.compose.ui.geometry.Rect?
