package app.media

import android.content.ContentValues
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import androidx.camera.video.MediaStoreOutputOptions

/**
 * MediaStore rows for recordings. A row is inserted pending (hidden from other apps) and made
 * visible by [markComplete] once its file is final, or removed by [deleteUri].
 */
class MediaStoreHelper(val context: Context) {
    private fun pendingRow(filename: String, mimeType: String, relativePath: String) = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
        put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
        put(MediaStore.MediaColumns.IS_PENDING, 1)
    }

    fun mediaStoreOutput(filename: String): MediaStoreOutputOptions =
        MediaStoreOutputOptions.Builder(context.contentResolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
            .setContentValues(pendingRow(filename, "video/mp4", "Movies/VideoEvidence"))
            .build()

    /** A pending MediaStore audio row for an audio-only session's file. */
    fun createAudioUri(filename: String): Uri = requireNotNull(
        context.contentResolver.insert(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, pendingRow(filename, "audio/mp4", "Music/AppEvidence"),
        )
    ) { "MediaStore refused the audio row" }

    /**
     * The size in bytes of the row's file, read from its descriptor (the SIZE column is filled only
     * once the media provider has scanned the file), or null when the row can't be opened.
     */
    fun querySize(uri: Uri): Long? = runCatching {
        context.contentResolver.openFileDescriptor(uri, "r")?.use { it.statSize }
    }.getOrNull()

    /** The recorded length in milliseconds, or 0 when the file holds no playable media. */
    fun durationOf(uri: Uri): Long = runCatching {
        MediaMetadataRetriever().run {
            try {
                setDataSource(context, uri)
                extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
            } finally {
                release()
            }
        }
    }.getOrDefault(0L)

    fun markComplete(uri: Uri) {
        val values = ContentValues().apply { put(MediaStore.MediaColumns.IS_PENDING, 0) }
        context.contentResolver.update(uri, values, null, null)
    }

    fun deleteUri(uri: Uri) {
        context.contentResolver.delete(uri, null, null)
    }
}
