/** Stand-in for a Compose class; call is the suspend call CoroutineTask.kt token 4 makes. */
package runtime

interface SuspendCall {
    suspend fun call()
}
