package app.recording

/** Why the current segment was closed; only USER_STOP and STORAGE_CRITICAL end the session. */
enum class StopReason {
    USER_STOP,
    SEGMENT_DURATION_ELAPSED,
    CAMERA_SWITCH_REQUESTED,
    STORAGE_CRITICAL,
}
