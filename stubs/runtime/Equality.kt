/** kotlin.jvm.internal.Intrinsics under the name CameraCaptureCoroutine.kt gives it (areEqual). */
package runtime

typealias Equality = kotlin.jvm.internal.Intrinsics
