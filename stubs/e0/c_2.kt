/** Compose animation-core's Animatable<Float, AnimationVector1D> under its shrunk name. */
package e0

typealias c_2 = androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
