/** Stand-in for Compose runtime's SnapshotStateObserver: observe = observeReads(scope, onValueChangedForScope, block). */
package snapshots

interface Observer {
    fun observe(scope: Any?, onChanged: Any?, block: Any?)
}
