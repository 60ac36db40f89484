/** kotlin.jvm.internal.Ref.BooleanRef under the name CameraCaptureCoroutine.kt gives it (dropWhile's matched flag). */
package runtime

typealias ObjectReference = kotlin.jvm.internal.Ref.BooleanRef
