/** Stand-in for material-ripple's RippleAnimation; await = animate(). */
package indication

import continuations.ResumeHandle

interface PendingPress {
    fun await(completion: ResumeHandle): Any?
}
