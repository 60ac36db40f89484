/** Stand-in for kotlinx.coroutines.DisposableHandle; complete = dispose. */
package jobs

interface Completion {
    fun complete()
}
