/** kotlin.coroutines.CoroutineContext under the name CameraCaptureCoroutine.kt gives it. */
package continuations

typealias ContextElements = kotlin.coroutines.CoroutineContext
