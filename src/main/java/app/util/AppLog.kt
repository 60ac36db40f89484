package app.util

import android.util.Log

/** The app's log: one warning line per call, under the caller's tag. */
object AppLog {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.w(tag, message)
    }
}
