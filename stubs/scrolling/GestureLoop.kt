/** Stand-in for the per-gesture block of Compose foundation's detectTransformGestures (detectTransformGestures$2), an R8-merged suspend lambda; only built. */
package scrolling

import continuations.ResumeHandle
import tap.GestureHandler

class GestureLoop(@JvmField val handler: GestureHandler, @JvmField val completion: ResumeHandle?)
