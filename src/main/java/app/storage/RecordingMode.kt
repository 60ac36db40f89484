package app.storage

/** Where and how a session is stored; kept by name in the sessions table's storageProfile column. */
enum class RecordingMode {
    DEFAULT,
}
