/** The runtime permissions recording asks for: camera and microphone, and notifications from Android 13 on. */
@file:JvmName("Permissions")

package app.ui

import android.Manifest
import android.os.Build

fun requiredPermissions(permissionScope: Int): Array<String> =
    if (Build.VERSION.SDK_INT >= 33) {
        arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
    } else {
        arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }
