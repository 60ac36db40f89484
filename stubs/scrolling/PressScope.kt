/** Stand-in for Compose foundation's PressGestureScopeImpl (internal); only built, over the pointer input node as its Density. */
package scrolling

import app.timing.InputHost

class PressScope(@JvmField val density: InputHost)
