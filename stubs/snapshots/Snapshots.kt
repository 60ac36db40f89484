/** Stand-in for Compose runtime's SnapshotKt internals: lock, currentGlobalSnapshot and advanceGlobalSnapshot(). */
package snapshots

import java.util.concurrent.atomic.AtomicReference

object Snapshots {
    @JvmField
    val lock = Any()

    @JvmField
    val globalSnapshot = AtomicReference<GlobalSnapshot>()

    fun advanceGlobal(): Unit = throw UnsupportedOperationException("not part of this stand-in")
}
