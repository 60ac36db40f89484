package di

import app.recording2.RecordingServiceInjector
import app.recording2.VoiceCommandServiceInjector
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.internal.GeneratedComponent

/** A service's component: the services take their managers from its [singletonComponent]. */
class ServiceComponentImpl(
    @JvmField val singletonComponent: SingletonComponentImpl,
) : ServiceComponent, GeneratedComponent, RecordingServiceInjector, VoiceCommandServiceInjector
