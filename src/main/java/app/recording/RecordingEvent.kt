package app.recording

/** What happens to a session; [RecordingStateMachine.next] says where each event leads. */
enum class RecordingEvent {
    PREPARE,
    PREPARE_FAILED,
    START,
    STOP_REQUESTED,
    SEGMENT_STARTED,
    STORAGE_CRITICAL,
    PAUSE,
    RESUME,
    FINALIZED,
    FINALIZATION_FAILED,
    RECOVERY_STARTED,
    RECOVERED,
    RECOVERY_FAILED,
    CAMERA_ERROR,
    STORAGE_WARNING,
    ERROR,
    RESET,
}
