/** WorkManager's OnConstraintsStateChangedListener under the name CameraCaptureCoroutine.kt gives it (case 0). */
package app.camera.worker

typealias ConstraintsListener = androidx.work.impl.constraints.OnConstraintsStateChangedListener
