/** Stand-in for kotlinx.coroutines' internal ThrowingCollector: a collector that throws its stored error on every emit. */
package flows

import continuations.ResumeHandle

class ThrowingCollector(@JvmField val error: Throwable) : Collector {
    override fun emit(value: Any?, completion: ResumeHandle): Any? = throw error
}
