/** Stand-in for Compose runtime's GlobalSnapshot (internal): modified is the set of state objects changed since the last advance. */
package snapshots

import androidx.collection.MutableScatterSet
import androidx.compose.runtime.snapshots.StateObject

interface GlobalSnapshot {
    val modified: MutableScatterSet<StateObject>?
}
