package app.recording

/**
 * States of one recording session, stored by name in the sessions table. PREPARING, RECORDING,
 * PAUSED_IF_SUPPORTED and FINALIZING are unfinished: the recovery query picks them up.
 */
enum class RecordingState {
    IDLE,
    PREPARING,
    RECORDING,
    PAUSED_IF_SUPPORTED,
    FINALIZING,
    RECOVERING,
    COMPLETED,
    FAILED,
    ERROR,
}
