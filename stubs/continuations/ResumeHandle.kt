/** Stand-in for kotlin.coroutines.Continuation, untyped: resumeWith takes the result as it is. */
package continuations

interface ResumeHandle {
    fun resumeWith(result: Any?)
}
