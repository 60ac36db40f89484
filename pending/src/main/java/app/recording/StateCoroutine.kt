package app.recording

/** Applies [target] to [manager] with the given [enabled] flag. */
class StateCoroutine(
    private val manager: DualCameraSessionManager,
    private val enabled: Boolean,
    private val target: O.c0_2,
) {
    suspend operator fun invoke() {
        // Throws ClassCastException unless target is an O.a0_2.
        manager.configure(enabled, target as O.a0_2)
    }
}
