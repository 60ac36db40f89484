/*
 * Drives VoiceCommandForegroundService with recognition results injected through
 * ShadowSpeechRecognizer, and forwards any intent it starts to a RecordingForegroundService, as
 * Android would. say must run after the voice service has created its recognizer, because it
 * reaches only the most recently created one. deliverToRecordingService keeps a single recording
 * service in the shared recording field, so a later stop reaches the instance that started
 * recording. On-device recognition is switched on for every instance, and one test turns it off to
 * check that the service stops itself.
 */
package com.valrobex.cam.service

import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.speech.SpeechRecognizer
import androidx.test.core.app.ApplicationProvider
import app.recording.RecordingState
import app.recording.TestHost
import com.valrobex.cam.ZarsCamApplication
import com.valrobex.cam.evidence.CameraFacing
import di.SingletonComponentImpl
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowSpeechRecognizer

@RunWith(RobolectricTestRunner::class)
class VoiceCommandForegroundServiceTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val component = (app as ZarsCamApplication).generatedComponent() as SingletonComponentImpl
    /**
     * Stays null until the first delivery creates the recording service; later deliveries reuse
     * this controller.
     */
    private var recording: ServiceController<RecordingForegroundService>? = null

    init {
        TestHost.addCameras(app)
        TestHost.setFreeSpace(app, 8 * TestHost.GIB)
        // Without on-device recognition the service stops before listening, as the last test
        // shows.
        ShadowSpeechRecognizer.setIsOnDeviceRecognitionAvailable(true)
    }

    private fun voice(action: String) = Robolectric.buildService(
        VoiceCommandForegroundService::class.java, Intent(app, VoiceCommandForegroundService::class.java).setAction(action),
    ).create().startCommand(0, 1)

    private fun say(phrase: String) {
        // The phrase is the only candidate in the results bundle.
        val results = Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(phrase)) }
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results)
    }

    /** Hands the intent the listener sent on to the recording service, as Android would. */
    private fun deliverToRecordingService(): Intent {
        // getNextStartedService removes the intent it returns, whereas peekNextStartedService,
        // used further down, leaves it queued.
        val intent = shadowOf(app).nextStartedService
        // The first delivery creates the service with startId 1; every later delivery goes to the
        // same instance.
        recording = recording?.withIntent(intent)?.startCommand(0, 2)
            ?: Robolectric.buildService(RecordingForegroundService::class.java, intent).create().startCommand(0, 1)
        return intent
    }

    @Test
    fun startListeningPostsNotificationAndListens() {
        // Other apps (a user's automation, adb) may start it: nothing in the app sends START_VOICE_LISTENING.
        assertTrue(app.packageManager.getServiceInfo(ComponentName(app, VoiceCommandForegroundService::class.java), 0).exported)
        val service = voice("com.valrobex.cam.action.START_VOICE_LISTENING").get()

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1002)
        assertEquals("zarscam.voice_commands", notification.channelId)
        assertEquals(notification, shadowOf(service).lastForegroundNotification)
        assertEquals(
            "com.valrobex.cam.action.STOP_VOICE_LISTENING",
            shadowOf(notification.actions.single().actionIntent).savedIntent.action,
        )
        // The service's recognizer must be the latest one created, or say would talk to another
        // recognizer.
        assertSame(service.speechRecognizer, ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        // A recorded recognizer intent shows that startListening was called.
        assertNotNull(shadowOf(service.speechRecognizer).lastRecognizerIntent)
    }

    @Test
    fun phrasesStartSwitchAndStopARecording() {
        // This relies on the provider returning the same manager that the recording service
        // drives, since its state is what the test waits on.
        val manager = component.recordingSessionManagerProvider.get()
        voice("com.valrobex.cam.action.START_VOICE_LISTENING")

        // Mixed case and punctuation are still recognised as the start command with the FRONT
        // facing.
        say("Start front camera!")
        assertEquals("FRONT", deliverToRecordingService().getStringExtra("camera_facing"))
        TestHost.waitUntil { manager.state == RecordingState.RECORDING }
        assertEquals(CameraFacing.FRONT, manager.uiState.value.cameraFacing)

        // No intent is delivered here. Switching stays within the same session and opens segment
        // index 1 with the rear camera.
        say("switch to rear")
        TestHost.waitUntil { manager.uiState.value.segmentIndex == 1 && manager.state == RecordingState.RECORDING }
        assertEquals(CameraFacing.REAR, manager.uiState.value.cameraFacing)

        say("stop rear")
        assertEquals("com.valrobex.cam.action.STOP_RECORDING", deliverToRecordingService().action)
        TestHost.waitUntil { manager.state == RecordingState.IDLE }
        // single() shows that the switch did not create a second session.
        val session = runBlocking { component.sessionDao.observeSessions().first() }.single()
        assertEquals(RecordingState.COMPLETED, session.state)
    }

    @Test
    fun phraseWithoutCommandOnlyRestartsListening() {
        val service = voice("com.valrobex.cam.action.START_VOICE_LISTENING").get()
        val firstRequest = shadowOf(service.speechRecognizer).lastRecognizerIntent

        say("hello there")
        // A phrase with no command starts no service.
        assertNull(shadowOf(app).peekNextStartedService())
        // Listening does not restart at once: the request is the same object until the main looper
        // runs for 250 ms.
        assertSame(firstRequest, shadowOf(service.speechRecognizer).lastRecognizerIntent)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        assertNotSame(firstRequest, shadowOf(service.speechRecognizer).lastRecognizerIntent)
    }

    @Test
    fun stopListeningStopsTheServiceAndDestroysTheRecognizer() {
        val controller = voice("com.valrobex.cam.action.START_VOICE_LISTENING")
        val first = controller.get().speechRecognizer
        // A second START while listening destroys the first recognizer and makes a new one.
        controller.withIntent(Intent(app, VoiceCommandForegroundService::class.java).setAction("com.valrobex.cam.action.START_VOICE_LISTENING")).startCommand(0, 2)
        assertTrue(shadowOf(first).isDestroyed)
        val recognizer = controller.get().speechRecognizer
        controller.withIntent(Intent(app, VoiceCommandForegroundService::class.java).setAction("com.valrobex.cam.action.STOP_VOICE_LISTENING")).startCommand(0, 2)
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)

        // The recognizer from the second START is destroyed when the service itself is destroyed.
        controller.destroy()
        assertTrue(shadowOf(recognizer).isDestroyed)
    }

    @Test
    fun withoutOnDeviceRecognitionTheServiceStopsSilently() {
        // Overrides the true set in init, for this instance only.
        ShadowSpeechRecognizer.setIsOnDeviceRecognitionAvailable(false)
        val service = voice("com.valrobex.cam.action.START_VOICE_LISTENING").get()

        assertTrue(shadowOf(service).isStoppedBySelf)
        assertNull(shadowOf(service).lastForegroundNotification)
        // The service stops before posting a foreground notification and before creating a
        // recognizer.
        assertNull(service.speechRecognizer)
    }
}
