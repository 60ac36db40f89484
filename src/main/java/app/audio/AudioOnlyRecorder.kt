package app.audio

import android.content.Context
import android.media.MediaRecorder

/** The microphone recorder of an audio-only session; [mediaRecorder] is set only while it records. */
class AudioOnlyRecorder(val context: Context) {
    var mediaRecorder: MediaRecorder? = null
}
