/** Stand-in for the flow { } block of Compose runtime's snapshotFlow, an R8-merged suspend lambda; only built. */
package platform

import continuations.ResumeHandle
import readers.StateReader

class SnapshotStep(@JvmField val reader: StateReader, @JvmField val completion: ResumeHandle?)
