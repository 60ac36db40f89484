/** Stand-in for material-ripple's RippleAnimation. */
package indication

import continuations.ResumeHandle

interface PendingPress {
    fun animate(completion: ResumeHandle): Any?
}
