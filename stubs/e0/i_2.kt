/** Compose animation-core's AnimationSpec<Float> under its shrunk name. */
package e0

typealias i_2 = androidx.compose.animation.core.AnimationSpec<Float>
