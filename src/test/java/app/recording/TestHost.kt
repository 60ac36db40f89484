package app.recording

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.os.Looper
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowStatFs

/** What the Robolectric host is given: cameras, free space, and a way to wait for the app's threads. */
object TestHost {
    const val GIB = 1024L * 1024 * 1024

    fun addCameras(context: Context) {
        val manager = context.getSystemService(CameraManager::class.java)
        listOf("0" to CameraMetadata.LENS_FACING_BACK, "1" to CameraMetadata.LENS_FACING_FRONT).forEach { (id, facing) ->
            val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
            shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing)
            shadowOf(manager).addCamera(id, characteristics)
        }
    }

    fun setFreeSpace(context: Context, bytes: Long) {
        val dir = context.getExternalFilesDir(null) ?: context.filesDir
        val blocks = (bytes / 4096).toInt()
        ShadowStatFs.registerStats(dir, blocks, blocks, blocks)
    }

    /** Runs the main looper until [condition] holds. */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) fail("timed out waiting")
            Thread.sleep(10)
        }
    }
}
