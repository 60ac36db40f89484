/**
 * Stand-in for DataStore's DataStoreImpl (internal) as CameraCaptureCoroutine.kt uses it: scope,
 * cache = inMemoryCache (stateFlow = flow, currentState()), writeActor = the SimpleActor (queue =
 * messageQueue, remainingMessages, scope).
 */
package storage

import jobs.Scope

interface PreferenceStore {
    val scope: Scope
    val cache: Cache
    val writeActor: WriteActor

    interface Cache {
        val stateFlow: Any?

        fun currentState(): Any?
    }

    interface WriteActor {
        val queue: Any?
        val remainingMessages: Any?
        val scope: Any?
    }
}
