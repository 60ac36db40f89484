/**
 * Stand-in for DataStore's DataStoreImpl (internal) as CameraCaptureCoroutine.kt uses it: scope,
 * inMemoryCache (flow, currentState()), writeActor = its SimpleActor.
 */
package storage

import kotlinx.coroutines.CoroutineScope

interface PreferenceStore {
    val scope: CoroutineScope
    val inMemoryCache: Cache
    val writeActor: SimpleActor

    interface Cache {
        val flow: Any?

        fun currentState(): Any?
    }
}
