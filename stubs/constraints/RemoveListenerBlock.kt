/** Stand-in for WorkManager's awaitClose block in ConstraintController.track (an R8-merged lambda, id 0): removes the listener from the tracker. */
package D2

class b_2(@JvmField val controller: e_2, @JvmField val id: Int, @JvmField val listener: c_2) : () -> Unit {
    override fun invoke(): Unit = throw UnsupportedOperationException("not part of this stand-in")
}
