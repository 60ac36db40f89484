/** Stand-in for a Compose class shrunk to e0.L_2; x is the suspend call CoroutineTask.kt token 4 makes. */
package e0

interface L_2 {
    suspend fun x()
}
