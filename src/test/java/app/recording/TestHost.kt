package app.recording

import android.content.ContentUris
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.media.MediaMetadataRetriever
import android.os.Looper
import android.provider.BaseColumns
import android.provider.MediaStore
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.util.DataSource

/** What the Robolectric host is given: cameras, free space, video durations, and a way to wait for the app's threads. */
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

    /**
     * Gives each video row recorded so far a length, as a phone's media framework reads one from the
     * file (the camera stand-in writes no playable video, and the host's retriever knows no duration).
     */
    fun addVideoDurations(context: Context, durationMs: Long = 1_000) {
        val videos = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        context.contentResolver.query(videos, arrayOf(BaseColumns._ID), null, null, null)!!.use { rows ->
            while (rows.moveToNext()) {
                val row = ContentUris.withAppendedId(videos, rows.getLong(0))
                ShadowMediaMetadataRetriever.addMetadata(
                    DataSource.toDataSource(context, row), MediaMetadataRetriever.METADATA_KEY_DURATION, durationMs.toString(),
                )
            }
        }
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
