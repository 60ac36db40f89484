/** Stand-in for Compose foundation's PressGestureScopeImpl (internal); only built, over the pointer input node as its Density. */
package scrolling

import input.PointerInputNode

class PressScopeImpl(@JvmField val density: PointerInputNode)
