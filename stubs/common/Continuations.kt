/**
 * Stand-in for kotlin.coroutines.intrinsics' intercepted(). No stand-in continuation carries a
 * ContinuationInterceptor, so a continuation is its own intercepted form.
 */
package common

import continuations.ResumeHandle

object Continuations {
    fun intercepted(continuation: ResumeHandle): ResumeHandle = continuation
}
