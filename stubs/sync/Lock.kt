/** Stand-in for kotlinx.coroutines' Mutex: lock with the continuation as its argument, unlock(owner). */
package sync

import continuations.ResumeHandle

interface Lock {
    fun lock(completion: ResumeHandle): Any?

    fun unlock(owner: Any?)
}
