/** Stand-in for material-ripple's RippleAnimation. */
package indication

import continuations.ResumeHandle

interface RippleAnimation {
    fun animate(completion: ResumeHandle): Any?
}
