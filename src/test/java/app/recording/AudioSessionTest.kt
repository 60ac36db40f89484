/*
 * Drives AudioSessionManager on a Robolectric host with a real database and settings. Each test
 * checks what a finished, an empty or a refused recording leaves in the session rows, in the
 * manager's state and in the count of end signals. The microphone changes per test through
 * shadows: MicrophoneShadow writes 8192 bytes when recording starts, BusyMicrophone fails in
 * prepare, and the default Robolectric shadow writes nothing.
 */
package app.recording

import android.content.Context
import android.media.MediaRecorder
import androidx.test.core.app.ApplicationProvider
import app.audio.AudioOnlyRecorder
import app.coroutines.DispatcherProvider
import app.media.MediaStoreHelper
import app.settings.SettingsRepository
import audio.session.AudioSessionTask
import com.valrobex.cam.database.ZarsCamDatabase
import com.valrobex.cam.evidence.CameraFacing
import com.valrobex.cam.evidence.HashUtil
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaRecorder

@RunWith(RobolectricTestRunner::class)
class AudioSessionTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db = ZarsCamDatabase.create(context)
    private val settings = SettingsRepository(context)
    private val manager = AudioSessionManager(
        context, AudioOnlyRecorder(context), MediaStoreHelper(context), db.sessionDao(), settings, DispatcherProvider(),
    )
    /**
     * Counts eventSink emissions. JUnit makes a new test instance for each test, so every test
     * starts at 0, and each one expects exactly 1.
     */
    private var endSignals = 0

    init {
        // With Dispatchers.Unconfined, collection begins at once on the constructing thread, and
        // later emissions resume the collector on the emitting thread. Each signal is therefore
        // counted before the assertions read endSignals.
        CoroutineScope(Dispatchers.Unconfined).launch { manager.eventSink.collect { endSignals++ } }
    }

    @After
    fun close() = db.close()

    /**
     * Starts a recording, requires RECORDING, and reads the pending id before finalizing. It then
     * hands the manager to SessionFinalizer and returns the id, so the caller can look up the
     * stored session and segment rows.
     */
    private fun record() = runBlocking {
        with(AudioSessionTask) { manager.recordingStart() }
        assertEquals(RecordingState.RECORDING, manager.state)
        val id = manager.pendingSessionId!!
        SessionFinalizer(manager).finalize()
        id
    }

    @Test
    @Config(shadows = [MicrophoneShadow::class])
    fun startThenFinalizeStoresCompletedAudioSessionWithHashInTheAppFolder() {
        // With scopedStorage on, the segment's stored URI is read below as a plain file path.
        runBlocking { settings.update { it.copy(scopedStorage = true) } }
        val id = record()
        val session = runBlocking { db.sessionDao().getSession(id)!! }
        val segment = runBlocking { db.sessionDao().getSegments(id) }.single()
        val file = File(segment.mediaStoreUri!!)

        assertEquals(RecordingState.COMPLETED, session.state)
        assertTrue(session.isAudioOnly)
        assertEquals(CameraFacing.NONE, session.cameraFacing)
        // 8192 is exactly the chunk that MicrophoneShadow writes on start.
        assertEquals(8192L, session.fileSizeBytes)
        assertEquals(HashUtil.sha256(file.inputStream()), session.sha256Hash)
        assertTrue(segment.finalized)
        // The stored session is COMPLETED, but the manager's live UI state goes back to IDLE.
        assertEquals(RecordingState.IDLE, manager.uiState.value.state)
        assertEquals(1, endSignals)
    }

    @Test
    fun recordingWithoutOutputFails() {
        val id = record()
        val session = runBlocking { db.sessionDao().getSession(id)!! }

        assertEquals(RecordingState.FAILED, session.state)
        assertEquals("Audio recording produced no usable output", session.errorDiagnostic)
        assertNull(session.sha256Hash)
        // The segment row still exists, but it was never marked finalized.
        assertFalse(runBlocking { db.sessionDao().getSegments(id) }.single().finalized)
        assertEquals(RecordingState.IDLE, manager.state)
        assertEquals(1, endSignals)
    }

    @Test
    @Config(shadows = [BusyMicrophone::class])
    fun busyMicrophoneFailsTheStartAndReleasesTheRecorder() {
        // This calls recordingStart directly rather than record(), because RECORDING is never
        // reached.
        runBlocking { with(AudioSessionTask) { manager.recordingStart() } }

        assertEquals(RecordingState.IDLE, manager.state)
        assertEquals("Could not start audio recording", manager.uiState.value.lastError)
        assertNull(manager.pendingSessionId)
        // released lives in the companion object, so it counts release() calls across all
        // BusyMicrophone instances. One call means the failed start released the recorder.
        assertEquals(1, BusyMicrophone.released)
        // Even a refused start emits one end signal.
        assertEquals(1, endSignals)
    }

    /** A microphone that another app holds: prepare() fails. */
    @Implements(MediaRecorder::class)
    class BusyMicrophone : ShadowMediaRecorder() {
        @Implementation
        override fun prepare() = throw IOException("microphone busy")

        @Implementation
        override fun release() {
            super.release()
            released++
        }

        companion object {
            var released = 0
        }
    }
}
