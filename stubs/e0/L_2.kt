/** Stand-in for a Compose class under its shrunk name (which one is not known); x is the suspend call CoroutineTask.kt token 4 makes. */
package e0

interface L_2 {
    suspend fun x()
}
