/** Compose ui's VelocityTracker under its shrunk name. */
package c1

typealias c_2 = androidx.compose.ui.input.pointer.util.VelocityTracker
