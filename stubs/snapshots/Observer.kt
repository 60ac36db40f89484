/** Stand-in for Compose runtime's SnapshotStateObserver: observeReads(scope, onValueChangedForScope, block). */
package snapshots

interface Observer {
    fun observeReads(scope: Any?, onChanged: Any?, block: Any?)
}
