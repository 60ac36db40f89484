/*
 * Checks RecoveryWorker as the app's start runs it and when it is enqueued again by hand. It first
 * waits for the run made at startup to succeed on an empty database. Then it seeds two sessions
 * still marked RECORDING, one with finalized segments and one without, enqueues the worker again
 * and checks how each session was closed.
 */
package com.valrobex.cam.worker

import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.recording.RecordingState
import app.recording.TestHost
import app.storage.RecordingMode
import com.valrobex.cam.ZarsCamApplication
import com.valrobex.cam.database.SegmentEntity
import com.valrobex.cam.database.SessionEntity
import com.valrobex.cam.evidence.CameraFacing
import di.SingletonComponentImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * WorkManager keeps one instance per process, made by the first app that asks for it. Robolectric
 * runs the tests of one sandbox in one class loader, so this class takes a sandbox of its own (the
 * graphics mode sets it apart): here, as in a new process, this app's start makes WorkManager.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecoveryWorkerTest {
    private val app: ZarsCamApplication = ApplicationProvider.getApplicationContext()
    private val dao = (app.generatedComponent() as SingletonComponentImpl).sessionDao
    private val workManager = WorkManager.getInstance(app)

    /**
     * WorkRequest builders tag each request with the worker's class name, so this finds both the
     * startup run and the run enqueued below.
     */
    private fun recoveryRuns() = workManager.getWorkInfosByTag(RecoveryWorker::class.java.name).get()

    /**
     * A session still in RECORDING with no end time, size or hash, as a session interrupted
     * mid-recording would be left.
     */
    private fun recording(id: String) = SessionEntity(
        id, 1_000L, null, CameraFacing.REAR, true, 1920, 1080, 30, RecordingMode.DEFAULT,
        RecordingState.RECORDING, null, "$id.mp4", 0L, null, null, false, null,
    )

    @Test
    fun startRecoversInterruptedSessions() {
        // The app's start creates the recording channel with low importance and no badge.
        val channel = app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("zarscam.recording")
        assertEquals(NotificationManager.IMPORTANCE_LOW, channel.importance)
        assertFalse(channel.canShowBadge())

        // The start's own run, with nothing to recover.
        val startup = recoveryRuns().single()
        TestHost.waitUntil { workManager.getWorkInfoById(startup.id).get()!!.state == WorkInfo.State.SUCCEEDED }
        assertEquals(emptyList<SessionEntity>(), runBlocking { dao.observeSessions().first() })

        runBlocking {
            dao.upsertSession(recording("kept"))
            // kept-0 and kept-1 are finalized with sizes 2_000 and 3_000; kept-2 is not finalized
            // and has no size.
            dao.upsertSegment(SegmentEntity("kept-0", "kept", 0, 1_000L, 4_000L, "a", 2_000L, true))
            dao.upsertSegment(SegmentEntity("kept-1", "kept", 1, 4_000L, null, "b", 3_000L, true))
            dao.upsertSegment(SegmentEntity("kept-2", "kept", 2, 5_000L, null, null, null, false))
            dao.upsertSession(recording("lost"))
            dao.upsertSegment(SegmentEntity("lost-0", "lost", 0, 1_000L, null, null, 0L, false))
        }
        val request = OneTimeWorkRequest.Builder(RecoveryWorker::class.java).build()
        workManager.enqueue(request)
        TestHost.waitUntil { workManager.getWorkInfoById(request.id).get()!!.state == WorkInfo.State.SUCCEEDED }

        val kept = runBlocking { dao.getSession("kept")!! }
        assertEquals(RecordingState.COMPLETED, kept.state)
        // 5_000 = 2_000 + 3_000, the sizes of the two finalized segments.
        assertEquals(5_000L, kept.fileSizeBytes)
        // 4_000 is the only segment end time that was set, on kept-0.
        assertEquals(4_000L, kept.endedAtEpochMs)
        assertTrue(kept.errorDiagnostic!!, kept.errorDiagnostic!!.contains("2 of 3 segment(s) preserved"))
        val lost = runBlocking { dao.getSession("lost")!! }
        // "lost" has only an unfinalized segment, so it ends FAILED rather than COMPLETED.
        assertEquals(RecordingState.FAILED, lost.state)
        assertTrue(lost.errorDiagnostic!!.contains("no segment had been finalized"))
    }
}
