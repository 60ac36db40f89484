/** Stand-in for Compose foundation's PressGestureScopeImpl (internal) under its shrunk name; only built, over the pointer input node as its Density. */
package g0

import b1.w_2

class H_2(@JvmField val density: w_2)
