/** Stand-in for DataStoreImpl's readState withContext block, an R8-merged suspend lambda; only built. */
package storage

import continuations.ResumeHandle

class ReadTask(@JvmField val store: PreferenceStore, @JvmField val completion: ResumeHandle?, @JvmField val id: Int)
