/*
 * Runs RecordingSessionManager end to end on a Robolectric host with a rear camera ("0"), a front
 * camera ("1") and 8 GiB of free space. Starts are launched on a main-dispatcher scope, and
 * TestHost.waitUntil idles the main looper until the manager reaches the wanted state. The tests
 * then check the stored session and segment rows, the MediaStore video rows and uiState.
 * endSignals counts sessionCompleted emissions, and stopAndWait relies on it reaching exactly 1.
 */
package app.recording

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.BaseColumns
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.camera.video.OutputResults
import androidx.camera.video.VideoRecordEvent
import androidx.test.core.app.ApplicationProvider
import app.camera.CameraController
import app.coroutines.DispatcherProvider
import app.media.MediaStoreHelper
import app.settings.RecordingSettings
import app.settings.SettingsRepository
import app.storage.StorageMonitor
import com.valrobex.cam.database.SegmentEntity
import com.valrobex.cam.database.SessionEntity
import com.valrobex.cam.database.ZarsCamDatabase
import com.valrobex.cam.evidence.CameraFacing
import com.valrobex.cam.evidence.HashUtil
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecordingSessionManagerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db = ZarsCamDatabase.create(context)
    private val settings = SettingsRepository(context)
    private val manager = RecordingSessionManager(
        context, CameraController(context), MediaStoreHelper(context), db.sessionDao(),
        StorageMonitor(context), settings, DispatcherProvider(),
    )
    /**
     * A real activity, driven through create, start and resume by setup(), serves as the lifecycle
     * owner passed to startSession.
     */
    private val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * Coroutines launched here run only when the main looper is idled, which waitUntil and the
     * explicit idle calls do.
     */
    private val main = CoroutineScope(Dispatchers.Main)
    private var endSignals = 0

    init {
        TestHost.addCameras(context)
        TestHost.setFreeSpace(context, 8 * TestHost.GIB)
        // This collector also starts only once the main looper first runs, which happens before
        // any stop in these tests.
        main.launch { manager.sessionCompleted.collect { endSignals++ } }
    }

    @After
    fun close() = db.close()

    /**
     * Resets segmentSeconds to 0 before applying the test's change. A test that leaves it alone
     * therefore gets only the segments its own actions create. The rotation test overrides it to
     * 1.
     */
    private fun configure(change: (RecordingSettings) -> RecordingSettings) = runBlocking {
        settings.update { change(it.copy(segmentSeconds = 0)) }
    }

    private fun start(facing: CameraFacing) {
        main.launch { manager.startSession(owner, facing) }
        // Fails the test if RECORDING is not reached within waitUntil's 10-second default.
        TestHost.waitUntil { manager.state == RecordingState.RECORDING }
    }

    private fun stopAndWait(): SessionEntity {
        // Reads the session id before stopping, so the stored row can be looked up afterwards.
        val id = manager.uiState.value.sessionId!!
        manager.stopRecording()
        // Waits for both IDLE and the single sessionCompleted emission before reading the stored
        // row.
        TestHost.waitUntil { manager.state == RecordingState.IDLE && endSignals == 1 }
        return runBlocking { db.sessionDao().getSession(id)!! }
    }

    private fun displayName(row: Uri): String =
        context.contentResolver.query(row, arrayOf(MediaStore.MediaColumns.DISPLAY_NAME), null, null, null)!!
            .use { it.moveToFirst(); it.getString(0) }

    private fun segments(session: SessionEntity): List<SegmentEntity> =
        runBlocking { db.sessionDao().getSegments(session.sessionId) }

    @Test
    fun startThenStopStoresCompletedSessionWithHashInTheAppFolder() {
        configure { it.copy(scopedStorage = true) }
        start(CameraFacing.REAR)
        // Lets some real time pass between start and stop.
        Thread.sleep(100)
        val session = stopAndWait()

        assertEquals(RecordingState.COMPLETED, session.state)
        val segment = segments(session).single()
        // With scopedStorage on, the segment URI carries a file path, which is opened directly
        // here to size and hash the file.
        val file = File(Uri.parse(segment.mediaStoreUri).path!!)
        assertTrue(segment.finalized)
        assertEquals(file.length(), session.fileSizeBytes)
        assertEquals(HashUtil.sha256(file.inputStream()), session.sha256Hash)
        assertEquals(CameraFacing.REAR, session.cameraFacing)
        assertEquals(RecordingState.IDLE, manager.uiState.value.state)
        assertNull(manager.uiState.value.lastError)
    }

    @Test
    fun switchWhileRecordingGoesOnWithTheOtherCamera() {
        configure { it }
        start(CameraFacing.REAR)
        // Advances the main looper clock by 2 seconds, so the rear segment has run for a while
        // before the switch.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        manager.switchCamera(CameraFacing.FRONT)
        // segmentIndex 1 means the switch closed segment 0 and opened segment 1 on the other
        // camera.
        TestHost.waitUntil { manager.uiState.value.segmentIndex == 1 && manager.state == RecordingState.RECORDING }
        assertEquals(CameraFacing.FRONT, manager.uiState.value.cameraFacing)
        val session = stopAndWait()

        val files = segments(session).map { displayName(Uri.parse(it.mediaStoreUri)) }
        assertEquals(2, files.size)
        // Names follow FilenameGenerator, as in VID_<stamp>_REAR_<first 8 id chars>_0.mp4 and then
        // …_FRONT_…_1.mp4.
        assertTrue(files[0], files[0].contains("_REAR_") && files[0].endsWith("_0.mp4"))
        assertTrue(files[1], files[1].contains("_FRONT_") && files[1].endsWith("_1.mp4"))
        val (first, second) = segments(session)
        // The second segment starts no earlier than the first one ends, and strictly after the
        // first one started.
        assertTrue(second.startedAtEpochMs >= first.endedAtEpochMs!! && second.startedAtEpochMs > first.startedAtEpochMs)
    }

    @Test
    fun aSegmentWithBytesAndAnErrorIsPublishedAndCompletesTheSession() {
        configure { it }
        start(CameraFacing.REAR)
        val id = manager.uiState.value.sessionId!!
        val videos = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val row = context.contentResolver.query(videos, arrayOf(BaseColumns._ID), null, null, null)!!
            .use { it.moveToFirst(); ContentUris.withAppendedId(videos, it.getLong(0)) }
        // OutputResults and VideoRecordEvent.Finalize are built through non-public constructors
        // made accessible. The result is a Finalize with ERROR_UNKNOWN whose output URI is the
        // first video row in MediaStore.
        val outputResults = OutputResults::class.java.getDeclaredConstructor(Uri::class.java)
            .apply { isAccessible = true }.newInstance(row)
        val storageFull = VideoRecordEvent.Finalize::class.java
            .getDeclaredConstructor(OutputResults::class.java, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }.newInstance(outputResults, VideoRecordEvent.Finalize.ERROR_UNKNOWN)
        // The synthetic event is fed straight to finalizeSegment while the real recording is still
        // running.
        runBlocking { manager.finalizeSegment(storageFull) }

        val pending = context.contentResolver.query(row, arrayOf(MediaStore.MediaColumns.IS_PENDING), null, null, null)!!
            .use { it.moveToFirst(); it.getInt(0) }
        // IS_PENDING 0 shows the row was published despite the error.
        assertEquals(0, pending)
        assertEquals(RecordingState.COMPLETED, runBlocking { db.sessionDao().getSession(id)!! }.state)
    }

    @Test
    fun rotationClosesASegmentEverySegmentSeconds() {
        configure { it.copy(segmentSeconds = 1) }
        start(CameraFacing.REAR)
        // Index 2 means at least two rotations have happened. The stop then closes a third or
        // later segment, hence the size >= 3 check below.
        TestHost.waitUntil { manager.uiState.value.segmentIndex >= 2 }
        val session = stopAndWait()

        val stored = segments(session)
        assertTrue(stored.size >= 3)
        // Stored indices must run 0, 1, 2… in order, with no gap or duplicate.
        assertEquals(stored.indices.toList(), stored.map { it.segmentIndex })
        assertEquals(RecordingState.COMPLETED, session.state)
    }

    @Test
    fun criticalStorageRefusesTheStart() {
        configure { it }
        // 10 MiB free, which the manager reports below as critical.
        TestHost.setFreeSpace(context, 10L * 1024 * 1024)
        main.launch { manager.startSession(owner, CameraFacing.REAR) }
        // RECORDING is never reached here, so the test waits on the end signal instead.
        TestHost.waitUntil { endSignals == 1 }

        val ui = manager.uiState.value
        assertEquals(RecordingState.IDLE, ui.state)
        assertEquals("Storage critical before recording could start", ui.lastError)
        assertTrue(ui.storageStatus!!.critical)
        assertNull(manager.activeRecording)
        // A refused start writes no session row at all.
        assertEquals(emptyList<SessionEntity>(), runBlocking { db.sessionDao().observeSessions().first() })
    }

    @Test
    fun secondStartWhileRecordingIsIgnored() {
        configure { it }
        start(CameraFacing.REAR)
        val first = manager.uiState.value.sessionId
        // A second start, with the other camera, is made while the first is recording. A single
        // idle lets it run before the checks.
        main.launch { manager.startSession(owner, CameraFacing.FRONT) }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(first, manager.uiState.value.sessionId)
        assertEquals(CameraFacing.REAR, manager.uiState.value.cameraFacing)
        stopAndWait()
        // Only the first session was ever stored.
        assertEquals(1, runBlocking { db.sessionDao().observeSessions().first() }.size)
    }
}
