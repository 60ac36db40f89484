/** kotlin.jvm.internal.Ref.IntRef under its shrunk name. */
package A3

typealias s_2 = kotlin.jvm.internal.Ref.IntRef
