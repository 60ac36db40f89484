package app.recording

/** The transitions of one recording session. */
object RecordingStateMachine {
    /** The state that [event] leads to from [state], or null when the event is not allowed there. */
    fun next(state: RecordingState, event: RecordingEvent): RecordingState? {
        val active = state == RecordingState.RECORDING || state == RecordingState.PAUSED_IF_SUPPORTED
        val ending = active || state == RecordingState.FINALIZING
        return when (event) {
            // RESET is allowed everywhere, so a finished or refused session always gets back to IDLE.
            RecordingEvent.RESET -> RecordingState.IDLE
            RecordingEvent.PREPARE -> RecordingState.PREPARING.takeIf { state == RecordingState.IDLE }
            RecordingEvent.START -> RecordingState.RECORDING.takeIf { state == RecordingState.PREPARING }
            RecordingEvent.PREPARE_FAILED, RecordingEvent.CAMERA_ERROR ->
                RecordingState.ERROR.takeIf { state == RecordingState.PREPARING || active }
            RecordingEvent.STORAGE_CRITICAL -> when {
                state == RecordingState.PREPARING -> RecordingState.ERROR
                active -> RecordingState.FINALIZING
                else -> null
            }
            RecordingEvent.STOP_REQUESTED -> RecordingState.FINALIZING.takeIf { active }
            // A rotation starts the next segment while RECORDING, a camera switch from FINALIZING.
            RecordingEvent.SEGMENT_STARTED ->
                RecordingState.RECORDING.takeIf { state == RecordingState.RECORDING || state == RecordingState.FINALIZING }
            RecordingEvent.PAUSE -> RecordingState.PAUSED_IF_SUPPORTED.takeIf { state == RecordingState.RECORDING }
            RecordingEvent.RESUME -> RecordingState.RECORDING.takeIf { state == RecordingState.PAUSED_IF_SUPPORTED }
            RecordingEvent.STORAGE_WARNING -> state.takeIf { active }
            RecordingEvent.FINALIZED -> RecordingState.COMPLETED.takeIf { ending }
            RecordingEvent.FINALIZATION_FAILED, RecordingEvent.RECOVERY_STARTED ->
                RecordingState.RECOVERING.takeIf { ending }
            RecordingEvent.RECOVERED -> RecordingState.COMPLETED.takeIf { state == RecordingState.RECOVERING }
            RecordingEvent.RECOVERY_FAILED -> RecordingState.FAILED.takeIf { state == RecordingState.RECOVERING }
            RecordingEvent.ERROR -> RecordingState.ERROR
        }
    }
}
