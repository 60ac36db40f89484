/** WorkManager's WorkSpec under the name CameraCaptureCoroutine.kt gives it. */
package common

typealias WorkSpecification = androidx.work.impl.model.WorkSpec
