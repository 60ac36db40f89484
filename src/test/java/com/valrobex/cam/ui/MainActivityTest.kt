/*
 * Runs MainActivity's Compose UI under Robolectric and checks three paths: the record button
 * starting the recording service, the audio switch being stored and shown, and the sessions list.
 * Camera and microphone permissions are granted before the activity launches, because the
 * permission rule is ordered ahead of the compose rule. Tests find nodes by content description,
 * text or tag. After each action they wait on the view model's settingsRepository or sessionDao,
 * since those update asynchronously.
 */
package com.valrobex.cam.ui

import android.Manifest
import android.app.Application
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.recording.RecordingState
import app.storage.RecordingMode
import com.valrobex.cam.database.SessionEntity
import com.valrobex.cam.evidence.CameraFacing
import com.valrobex.cam.service.RecordingForegroundService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val application: Application = ApplicationProvider.getApplicationContext()

    /**
     * Order 0 makes this rule wrap the compose rule, so the grant happens before MainActivity
     * starts.
     */
    @get:Rule(order = 0)
    val permissions = object : ExternalResource() {
        // Notifications declined: recording needs only camera and microphone.
        override fun before() = shadowOf(application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * A getter, so each use reads the view model of the activity that is currently running.
     */
    private val viewModel get() = compose.activity.viewModel

    @Test
    fun recordButtonStartsTheServiceWithTheChosenCamera() {
        compose.onNodeWithContentDescription("Switch camera").performClick()
        // One click must change the stored facing to FRONT; the label is checked only after the
        // setting has changed.
        compose.waitUntil { viewModel.settingsRepository.settings.value.cameraFacing == CameraFacing.FRONT }
        compose.onNodeWithText("FRONT").assertExists()

        compose.onNodeWithContentDescription("Start recording").performClick()

        // The shadow records the service start instead of running the service, so only the intent
        // is checked.
        val intent = shadowOf(application).nextStartedService
        assertEquals(RecordingForegroundService::class.java.name, intent.component?.className)
        assertEquals("com.valrobex.cam.action.START_RECORDING", intent.action)
        assertEquals("FRONT", intent.getStringExtra("camera_facing"))
    }

    @Test
    fun audioSwitchedOffIsStoredAndShownOnTheRecordingScreen() {
        compose.onNodeWithContentDescription("Settings").performClick()
        compose.onNodeWithText("Settings").assertExists()
        // Audio is on by default here, and the click turns it off.
        compose.onNodeWithTag("audio_switch").assertIsOn().performClick()
        compose.waitUntil { !viewModel.settingsRepository.settings.value.audioEnabled }

        compose.onNodeWithContentDescription("Back").performClick()
        compose.onNodeWithText("Recording Sessions").assertExists()
        // The "Audio off" indicator on the main screen reflects the stored setting.
        compose.onNodeWithContentDescription("Audio off").assertExists()
        compose.onNodeWithContentDescription("Settings").performClick()
        // Reopening the settings screen shows the stored value, not a leftover state from the
        // earlier visit.
        compose.onNodeWithTag("audio_switch").assertIsOff()
        assertFalse(viewModel.settingsRepository.settings.value.audioEnabled)
    }

    @Test
    fun sessionsScreenListsStoredSessionsNewestFirst() {
        compose.onNodeWithText("Recording Sessions").performClick()
        compose.onNodeWithText("No recordings yet.").assertExists()

        // Sessions are written straight into the DAO; the list observes it, so waitUntil waits for
        // both rows to appear.
        runBlocking {
            viewModel.sessionDao.upsertSession(session("older", 1_000L, "aa11"))
            viewModel.sessionDao.upsertSession(session("newer", 2_000L, "bb22"))
        }
        compose.waitUntil { compose.onAllNodesWithText("SHA-256:", substring = true).fetchSemanticsNodes().size == 2 }

        val hashes = compose.onAllNodesWithText("SHA-256:", substring = true).fetchSemanticsNodes()
            .map { node -> node.config[SemanticsProperties.Text].joinToString() }
        // Newest first by start time: "newer" (2_000) is listed before "older" (1_000).
        assertEquals(listOf("SHA-256: bb22", "SHA-256: aa11"), hashes)
        compose.onNodeWithText("newer.mp4").assertExists()
        compose.onAllNodesWithText("Camera: FRONT · 1920x1080@30fps · Audio: On").assertCountEquals(2)
        // 65_000 ms is shown as 1:05, and 3 × 1024 × 1024 bytes as 3.0 MB.
        compose.onAllNodesWithText("Duration: 1:05 · Size: 3.0 MB").assertCountEquals(2)
    }

    /**
     * Arguments are positional. The end is the start plus 65 s, the duration is 65_000 ms and the
     * size is 3 MiB.
     */
    private fun session(id: String, startedAt: Long, hash: String) = SessionEntity(
        id, startedAt, startedAt + 65_000L, CameraFacing.FRONT, true, 1920, 1080, 30, RecordingMode.DEFAULT,
        RecordingState.COMPLETED, null, "$id.mp4", 65_000L, 3L * 1024 * 1024, hash, false, null,
    )
}
