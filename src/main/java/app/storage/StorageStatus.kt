package app.storage

/** Free space of the storage the app records to, and whether it is below the warning or critical mark. */
data class StorageStatus(
    val freeBytes: Long,
    val warning: Boolean,
    val critical: Boolean,
)
