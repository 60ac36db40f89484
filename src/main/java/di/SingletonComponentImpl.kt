/*
 * Holds the app-wide object graph by hand. Each heavy object is a lazy property, built at most
 * once on first read. The Provider fields and the worker factory hand those same instances to the
 * activity, the services and WorkManager. All three recording managers share one media store
 * helper, settings repository and dispatcher provider, and reach the database through the session
 * DAO. The video and dual-camera managers also share the one camera controller.
 */
package di

import android.app.Service
import android.content.Context
import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker
import app.audio.AudioOnlyRecorder
import app.camera.CameraController
import app.coroutines.DispatcherProvider
import app.di.Component
import app.media.MediaStoreHelper
import app.recording.DualCameraSessionManager
import app.recording.RecoveryManager
import app.recording.AudioSessionManager
import app.recording.RecordingSessionManager
import app.settings.SettingsRepository
import app.storage.StorageMonitor
import com.valrobex.cam.database.SessionDao
import com.valrobex.cam.database.ZarsCamDatabase
import com.valrobex.cam.worker.RecoveryWorker
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponent
import javax.inject.Provider

/**
 * The application's singleton component: it makes the database, the settings, the camera
 * controller and each recording manager once, on first use, and hands out the same instances.
 */
class SingletonComponentImpl(context: Context) :
    Component, GeneratedComponent, ServiceComponentManager.ServiceComponentBuilderEntryPoint {
    /**
     * Keeps the application context, so that no lazily built object holds on to an activity or a
     * service passed in here.
     */
    private val appContext = context.applicationContext ?: context
    private val dispatchers = DispatcherProvider()
    private val database by lazy { ZarsCamDatabase.create(appContext) }
    private val mediaStoreHelper by lazy { MediaStoreHelper(appContext) }
    private val cameraController by lazy { CameraController(appContext) }
    val settingsRepository by lazy { SettingsRepository(appContext) }
    /**
     * This is a getter, not a stored value. Each read asks the database for its DAO, and the first
     * read makes the lazy database open.
     */
    val sessionDao: SessionDao get() = database.sessionDao()

    /**
     * Each manager lazy reads sessionDao when it runs, so building any manager also opens the
     * database. Every build also makes its own StorageMonitor or AudioOnlyRecorder.
     */
    private val recordingSessionManager by lazy {
        RecordingSessionManager(
            appContext, cameraController, mediaStoreHelper, sessionDao, StorageMonitor(appContext),
            settingsRepository, dispatchers,
        )
    }
    private val dualCameraSessionManager by lazy {
        DualCameraSessionManager(appContext, cameraController, mediaStoreHelper, sessionDao, settingsRepository, dispatchers)
    }
    private val audioSessionManager by lazy {
        AudioSessionManager(appContext, AudioOnlyRecorder(appContext), mediaStoreHelper, sessionDao, settingsRepository, dispatchers)
    }

    /**
     * Provider.get() reads the lazy property. The first get builds the instance, and each later
     * get returns that same object.
     */
    @JvmField val cameraControllerProvider = Provider { cameraController }
    @JvmField val recordingSessionManagerProvider = Provider { recordingSessionManager }
    @JvmField val dualCameraSessionManagerProvider = Provider { dualCameraSessionManager }
    @JvmField val audioSessionManagerProvider = Provider { audioSessionManager }

    /** Builds RecoveryWorker for WorkManager, over the app's database. */
    @JvmField val workers: Provider<WorkerAssistedFactory<out ListenableWorker>> = Provider {
        // Each worker gets a new RecoveryManager, built over the shared DAO and dispatchers.
        WorkerAssistedFactory { workerContext, params ->
            RecoveryWorker(workerContext, params, RecoveryManager(sessionDao, dispatchers))
        }
    }

    /**
     * service() ignores the service it is given and returns the same builder. Each build() makes a
     * new ServiceComponentImpl over this one singleton component.
     */
    override fun serviceComponentBuilder(): ServiceComponentBuilder = object : ServiceComponentBuilder {
        override fun service(service: Service): ServiceComponentBuilder = this

        override fun build(): ServiceComponent = ServiceComponentImpl(this@SingletonComponentImpl)
    }
}
