/** androidx.lifecycle.LifecycleOwner under its shrunk name, as CameraCaptureCoroutine.kt and RecordingCoroutines.kt import it. */
package androidx.lifecycle

typealias u_2 = LifecycleOwner
