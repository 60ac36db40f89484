package app.recording

/** A copy with the named fields replaced, as Kotlin callers write it. */
fun DualCameraUiState.copy(
    state: RecordingState = this.state,
    groupId: String? = this.groupId,
    elapsedMs: Long = this.elapsedMs,
    lastError: String? = this.lastError,
    unsupported: Boolean = this.unsupported,
): DualCameraUiState = DualCameraUiState.copy(this, state, groupId, elapsedMs, lastError, unsupported, 0)
