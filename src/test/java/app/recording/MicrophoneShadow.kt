package app.recording

import android.media.MediaRecorder
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.time.Instant
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaRecorder

/**
 * The microphone of the host: Robolectric's MediaRecorder writes nothing, this one writes a
 * chunk of sound bytes, beginning with the time (seconds, nanoseconds), to the output descriptor
 * when recording starts.
 */
@Implements(MediaRecorder::class)
class MicrophoneShadow : ShadowMediaRecorder() {
    @Implementation
    override fun start() {
        super.start()
        val sound = ByteArray(8192) { (it % 251).toByte() }
        Instant.now().let { ByteBuffer.wrap(sound).putLong(it.epochSecond).putInt(it.nano) }
        FileOutputStream(outputFileDescriptor).write(sound)
    }
}
