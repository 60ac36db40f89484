/*
 * Drives RecordingForegroundService through Robolectric's ServiceController by sending it action
 * intents, then checks what it stored through the application's generated component. Each test
 * builds the service with send, waits until the relevant session manager reports RECORDING, and
 * hands later intents to the same controller so they reach that same instance. The stop intent
 * must come after RECORDING is reached, and sessions are read only after the service has stopped
 * itself. assertCompletedWithItsRow ties each stored session to its single MediaStore row by
 * hashing the row's bytes again.
 */
package com.valrobex.cam.service

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.recording.RecordingState
import app.recording.TestHost
import app.recording.MicrophoneShadow
import com.valrobex.cam.ZarsCamApplication
import com.valrobex.cam.database.SessionEntity
import com.valrobex.cam.evidence.CameraFacing
import com.valrobex.cam.evidence.HashUtil
import di.SingletonComponentImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class RecordingForegroundServiceTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * The cast fails with a ClassCastException if the manifest names another application class.
     * Sessions the service writes are read back through this component's sessionDao.
     */
    private val component = (app as ZarsCamApplication).generatedComponent() as SingletonComponentImpl

    /**
     * JUnit makes a new instance for each test, so the cameras and 8 GiB of free space are set up
     * before any service is built.
     */
    init {
        TestHost.addCameras(app)
        TestHost.setFreeSpace(app, 8 * TestHost.GIB)
    }

    /**
     * Every call builds a new service instance. Later commands to that instance go through the
     * returned controller's withIntent, as the tests below do. A null extra leaves camera_facing
     * out of the intent.
     */
    private fun send(action: String, extra: String? = null): ServiceController<RecordingForegroundService> {
        val intent = Intent(app, RecordingForegroundService::class.java).setAction(action)
        extra?.let { intent.putExtra("camera_facing", it) }
        return Robolectric.buildService(RecordingForegroundService::class.java, intent).create().startCommand(0, 1)
    }

    /**
     * first() takes the flow's current emission, so this is a snapshot that later writes do not
     * change.
     */
    private fun sessions(): List<SessionEntity> = runBlocking { component.sessionDao.observeSessions().first() }

    /** The session ended COMPLETED with the SHA-256 of its MediaStore row's bytes; returns the row's measured size. */
    private fun assertCompletedWithItsRow(session: SessionEntity): Long {
        assertEquals(RecordingState.COMPLETED, session.state)
        // single() throws unless the session has exactly one segment, so every recording checked
        // here must produce one segment.
        val segment = runBlocking { component.sessionDao.getSegments(session.sessionId) }.single()
        val row = Uri.parse(segment.mediaStoreUri)
        assertEquals("content", row.scheme)
        // The bytes are read back through the content resolver and hashed, so the stored hash must
        // match the row's actual content.
        assertEquals(HashUtil.sha256(app.contentResolver.openInputStream(row)!!), session.sha256Hash)
        assertTrue(segment.finalized && segment.sizeBytes!! > 0)
        // Callers compare this measured size with the session's own fileSizeBytes.
        return segment.sizeBytes!!
    }

    @Test
    fun startRecordingPostsNotificationAndItsStopActionEndsTheSession() {
        val controller = send("com.valrobex.cam.action.START_RECORDING", "FRONT")
        val service = controller.get()
        // Starting is asynchronous, so the notification is checked only once the manager reports
        // RECORDING.
        TestHost.waitUntil { service.recordingSessionManager.state == RecordingState.RECORDING }

        // 1001 is the notification id; it must also be the notification the service passed to
        // startForeground.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1001)
        assertNotNull(notification)
        assertEquals(notification, shadowOf(service).lastForegroundNotification)
        // single() requires exactly one action on the notification. savedIntent is the Intent
        // wrapped inside its PendingIntent.
        val stop = shadowOf(notification.actions.single().actionIntent).savedIntent
        assertEquals("com.valrobex.cam.action.STOP_RECORDING", stop.action)

        // startId 2 on the same controller delivers the stop to the running instance rather than
        // to a new one.
        controller.withIntent(stop).startCommand(0, 2)
        TestHost.waitUntil { shadowOf(service).isStoppedBySelf }
        val session = sessions().single()
        assertEquals(CameraFacing.FRONT, session.cameraFacing)
        assertEquals(assertCompletedWithItsRow(session), session.fileSizeBytes)
        assertTrue(shadowOf(service).isForegroundStopped)
    }

    @Test
    fun unknownFacingRecordsWithTheRearCamera() {
        // Lowercase "front" does not match, so the facing falls back to REAR; the match is
        // case-sensitive.
        val service = send("com.valrobex.cam.action.START_RECORDING", "front").get()
        TestHost.waitUntil { service.recordingSessionManager.state == RecordingState.RECORDING }
        assertEquals(CameraFacing.REAR, service.recordingSessionManager.uiState.value.cameraFacing)
    }

    /**
     * The shadow reports cameras "0" and "1" as a concurrent pair; without it no pairs exist,
     * which is the case tested further down.
     */
    @Test
    @Config(shadows = [ConcurrentCameraShadow::class])
    fun dualRecordingLinksARearAndAFrontSessionThatBothComplete() {
        val controller = send("com.valrobex.cam.action.START_DUAL_RECORDING")
        val service = controller.get()
        TestHost.waitUntil { service.dualCameraSessionManager.state == RecordingState.RECORDING }
        // The groupId is read while recording, and each stored session's linkedSessionId must
        // equal it later.
        val groupId = service.dualCameraSessionManager.stateFlow.value.groupId
        TestHost.addVideoDurations(app)

        controller.withIntent(Intent(app, RecordingForegroundService::class.java).setAction("com.valrobex.cam.action.STOP_RECORDING")).startCommand(0, 2)
        TestHost.waitUntil { shadowOf(service).isStoppedBySelf }
        val recorded = sessions()
        assertEquals(setOf(CameraFacing.REAR, CameraFacing.FRONT), recorded.map { it.cameraFacing }.toSet())
        assertEquals(setOf(groupId), recorded.map { it.linkedSessionId }.toSet())
        recorded.forEach { assertCompletedWithItsRow(it) }
        // Different hashes show that the two sessions were written to different files.
        assertNotEquals(recorded[0].sha256Hash, recorded[1].sha256Hash)
    }

    @Test
    fun startDualRecordingWithoutAConcurrentPairReportsNotSupported() {
        val service = send("com.valrobex.cam.action.START_DUAL_RECORDING").get()
        // With no concurrent pair the manager raises unsupported, stays IDLE, writes no session,
        // and the service stops itself.
        TestHost.waitUntil { service.dualCameraSessionManager.stateFlow.value.unsupported }

        assertEquals(RecordingState.IDLE, service.dualCameraSessionManager.state)
        assertEquals(emptyList<SessionEntity>(), sessions())
        TestHost.waitUntil { shadowOf(service).isStoppedBySelf }
    }

    @Test
    @Config(shadows = [MicrophoneShadow::class])
    fun audioRecordingStartsOnceAndStops() {
        val controller = send("com.valrobex.cam.action.START_AUDIO_RECORDING")
        val service = controller.get()
        TestHost.waitUntil { service.audioSessionManager.state == RecordingState.RECORDING }
        // A second START_AUDIO_RECORDING arrives while already recording; the single() below shows
        // that it created no second session.
        controller.withIntent(Intent(app, RecordingForegroundService::class.java).setAction("com.valrobex.cam.action.START_AUDIO_RECORDING")).startCommand(0, 2)

        controller.withIntent(Intent(app, RecordingForegroundService::class.java).setAction("com.valrobex.cam.action.STOP_RECORDING")).startCommand(0, 3)
        TestHost.waitUntil { shadowOf(service).isStoppedBySelf }
        val session = sessions().single()
        assertTrue(session.isAudioOnly)
        assertEquals(assertCompletedWithItsRow(session), session.fileSizeBytes)
    }
}
