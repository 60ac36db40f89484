/*
 * Builds the screen's view model by hand from the singleton component that the Application
 * exposes, then shows the navigation inside a Material theme and surface.
 */
package com.valrobex.cam.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.ui.navigation.AppNavigation
import app.ui.navigation.RecordingViewModel
import dagger.hilt.internal.GeneratedComponentManager
import di.SingletonComponentImpl

/** The app's launcher: the recording, settings and sessions screens. */
class MainActivity : ComponentActivity() {
    /**
     * The factory runs only when viewModel is first read and the activity's store has no instance
     * yet. The application must implement GeneratedComponentManager with a SingletonComponentImpl
     * component, or the casts throw ClassCastException.
     */
    val viewModel: RecordingViewModel by viewModels {
        val component = (application as GeneratedComponentManager<*>).generatedComponent() as SingletonComponentImpl
        viewModelFactory {
            initializer {
                RecordingViewModel(
                    component.cameraControllerProvider.get(),
                    component.recordingSessionManagerProvider.get(),
                    component.settingsRepository,
                    component.sessionDao,
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                // Reading viewModel during the first composition is what makes the factory run.
                Surface { AppNavigation(viewModel) }
            }
        }
    }
}
