/** Stand-in for WorkManager's awaitClose block in ConstraintController.track (an R8-merged lambda, id 0): removes the listener from the tracker. */
package constraints

class RemoveListenerBlock(@JvmField val controller: ConstraintController, @JvmField val id: Int, @JvmField val listener: ConstraintListener) : () -> Unit {
    override fun invoke(): Unit = throw UnsupportedOperationException("not part of this stand-in")
}
