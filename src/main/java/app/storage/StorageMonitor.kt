package app.storage

import android.content.Context
import android.os.StatFs

/** Reads the free space of the storage that recordings are written to. */
class StorageMonitor(private val context: Context) {
    /** Critical below [minFreeBytes], a warning below [warnBytes]. */
    fun checkStorage(minFreeBytes: Long, warnBytes: Long): StorageStatus {
        val dir = context.getExternalFilesDir(null) ?: context.filesDir
        val free = StatFs(dir.path).availableBytes
        return StorageStatus(free, warning = free < warnBytes, critical = free < minFreeBytes)
    }
}
