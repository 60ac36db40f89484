/** Stand-in for Compose ui's GlobalSnapshotManager.sent, the flag telling that an apply notification is already queued. */
package platform

import java.util.concurrent.atomic.AtomicBoolean

object FrameFlags {
    @JvmField
    val pending = AtomicBoolean(false)
}
