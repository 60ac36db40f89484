/** Compose runtime's ProduceStateScope under its shrunk name. */
package x0

typealias g0_2 = androidx.compose.runtime.ProduceStateScope<Any?>
