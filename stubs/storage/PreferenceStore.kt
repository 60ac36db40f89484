/**
 * Stand-in for DataStore's DataStoreImpl (internal) as CameraCaptureCoroutine.kt uses it: scope,
 * cache = inMemoryCache (stateFlow = flow, currentState()), writeActor = its SimpleActor.
 */
package storage

import kotlinx.coroutines.CoroutineScope

interface PreferenceStore {
    val scope: CoroutineScope
    val cache: Cache
    val writeActor: SimpleActor

    interface Cache {
        val stateFlow: Any?

        fun currentState(): Any?
    }
}
