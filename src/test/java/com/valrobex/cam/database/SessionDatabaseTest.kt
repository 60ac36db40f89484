/*
 * Checks the session DAO against the app's database. Sessions and segments round trip and update,
 * the recovery query picks unfinished states, the session list comes out newest start first, and a
 * version 1 file migrates to version 2 with its rows intact. Each test opens the database through
 * open(), which keeps it so close() can shut it after the test.
 */
package com.valrobex.cam.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import app.recording.RecordingState
import app.storage.RecordingMode
import com.valrobex.cam.evidence.CameraFacing
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionDatabaseTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Stays null until open() runs, because the migration test must write its version 1 file
     * before the database is opened.
     */
    private var db: ZarsCamDatabase? = null

    @After
    fun close() {
        db?.close()
    }

    private fun open(): SessionDao = ZarsCamDatabase.create(context).also { db = it }.sessionDao()

    /**
     * Builds a row whose 17 positional arguments follow the entity's constructor order. Only the
     * id, start time and state vary between calls.
     */
    private fun session(id: String, startedAt: Long, state: RecordingState = RecordingState.COMPLETED) = SessionEntity(
        id, startedAt, null, CameraFacing.FRONT, true, 1920, 1080, 30, RecordingMode.DEFAULT, state,
        null, null, 0L, null, null, false, null,
    )

    @Test
    fun sessionAndSegmentsRoundTripAndUpdate() = runBlocking {
        val dao = open()
        val stored = session("s1", 1_000L, RecordingState.RECORDING).copy(isAudioOnly = true, linkedSessionId = "g1")
        dao.upsertSession(stored)
        val first = SegmentEntity("s1-0", "s1", 0, 1_000L, 2_000L, "content://v/1", 42L, true)
        val second = SegmentEntity("s1-1", "s1", 1, 2_000L, null, null, null, false)
        // Segments are stored index 1 first. The expected list below puts index 0 first, so
        // getSegments does not return insertion order.
        dao.upsertSegment(second)
        dao.upsertSegment(first)

        assertEquals(stored, dao.getSession("s1"))
        assertEquals(listOf(first, second), dao.getSegments("s1"))
        assertNull(dao.getSession("missing"))

        val finished = stored.copy(
            endedAtEpochMs = 5_000L, state = RecordingState.COMPLETED, durationMs = 4_000L,
            fileSizeBytes = 42L, sha256Hash = "ab", recoveryRequired = true, errorDiagnostic = "note",
        )
        // updateSession changes every mutable field at once. The segment rows must stay untouched.
        dao.updateSession(finished)
        assertEquals(finished, dao.getSession("s1"))
        assertEquals(listOf(first, second), dao.getSegments("s1"))
    }

    @Test
    fun recoveryQueryTakesOnlyUnfinishedStates() = runBlocking {
        val dao = open()
        // Stores one session per RecordingState value, with the id set to the state name and the
        // start time set to the enum position.
        RecordingState.values().forEachIndexed { i, state -> dao.upsertSession(session(state.name, i.toLong(), state)) }
        val found = dao.getSessionsNeedingRecovery().map { it.state }.toSet()
        // Only these four states count as unfinished. COMPLETED, FAILED, IDLE and any others must
        // be left out.
        assertEquals(
            setOf(RecordingState.PREPARING, RecordingState.RECORDING, RecordingState.PAUSED_IF_SUPPORTED, RecordingState.FINALIZING),
            found,
        )
    }

    @Test
    fun observeSessionsGivesNewestFirst() = runBlocking {
        val dao = open()
        dao.upsertSession(session("old", 1_000L))
        dao.upsertSession(session("new", 9_000L))
        dao.upsertSession(session("mid", 5_000L))
        // Sessions were stored with start times 1000, 9000 and 5000, and are expected back sorted
        // by start time descending: 9000, 5000, 1000.
        assertEquals(listOf("new", "mid", "old"), dao.observeSessions().first().map { it.sessionId })
    }

    @Test
    fun versionOneDatabaseMigratesAndKeepsRows() = runBlocking {
        // Creates the version 1 schema with raw SQL in the file the app opens, so create() finds
        // an old database and has to migrate it.
        val file = context.getDatabasePath(ZarsCamDatabase.DATABASE_NAME)
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { v1 ->
            v1.execSQL("CREATE TABLE `sessions` (`sessionId` TEXT NOT NULL, `startedAtEpochMs` INTEGER NOT NULL, `endedAtEpochMs` INTEGER, `cameraFacing` TEXT NOT NULL, `audioEnabled` INTEGER NOT NULL, `resolutionWidth` INTEGER NOT NULL, `resolutionHeight` INTEGER NOT NULL, `fps` INTEGER NOT NULL, `storageProfile` TEXT NOT NULL, `state` TEXT NOT NULL, `mediaStoreUri` TEXT, `displayFileName` TEXT, `durationMs` INTEGER NOT NULL, `fileSizeBytes` INTEGER, `sha256Hash` TEXT, `recoveryRequired` INTEGER NOT NULL, `errorDiagnostic` TEXT, PRIMARY KEY(`sessionId`))")
            v1.execSQL("CREATE TABLE `segments` (`segmentId` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `segmentIndex` INTEGER NOT NULL, `startedAtEpochMs` INTEGER NOT NULL, `endedAtEpochMs` INTEGER, `mediaStoreUri` TEXT, `sizeBytes` INTEGER, `finalized` INTEGER NOT NULL, PRIMARY KEY(`segmentId`), FOREIGN KEY(`sessionId`) REFERENCES `sessions`(`sessionId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            v1.execSQL("CREATE INDEX `index_segments_sessionId` ON `segments` (`sessionId`)")
            // The version 1 table has no audio-only or linked-session column. The migration must
            // fill these in as false and null, as asserted below.
            v1.execSQL("INSERT INTO sessions VALUES ('v1', 7, 8, 'REAR', 1, 1280, 720, 30, 'DEFAULT', 'COMPLETED', 'content://v/9', 'v1.mp4', 1, 10, 'cafe', 0, NULL)")
            v1.execSQL("INSERT INTO segments VALUES ('v1-0', 'v1', 0, 7, 8, 'content://v/9', 10, 1)")
            // Sets SQLite's user_version, which the database opener compares with the current
            // schema version.
            v1.version = 1
        }

        val dao = open()
        val migrated = dao.getSession("v1")!!
        assertEquals("cafe", migrated.sha256Hash)
        assertEquals(false, migrated.isAudioOnly)
        assertNull(migrated.linkedSessionId)
        assertEquals(listOf(10L), dao.getSegments("v1").map { it.sizeBytes })
        assertEquals(2, db!!.openHelper.readableDatabase.version)
    }
}
