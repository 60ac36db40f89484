/*
 * Application class that sets up dependency injection, the recording notification channel and a
 * startup recovery job. A component manager builds the singleton component on demand. The worker
 * factory is taken from that component exactly once, guarded by the initialized flag, whether
 * WorkManager asks for its configuration first or onCreate runs first.
 */
package com.valrobex.cam;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.di.Component;

import com.valrobex.cam.worker.RecoveryWorker;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import di.SingletonComponentImpl;

import java.util.Collections;
import java.util.Map;

public final class ZarsCamApplication extends Application implements Configuration.Provider, GeneratedComponentManager<Object> {
    /**
     * The lambda runs only when generatedComponent is first requested, so the singleton component
     * is created on demand.
     */
    public final ApplicationComponentManager componentHolder = new ApplicationComponentManager(() -> new SingletonComponentImpl(this));

    public boolean initialized = false;

    public HiltWorkerFactory workerFactory;

    public final void initWorkerFactory() {
        // The flag makes the factory setup run once, even though both onCreate and
        // getWorkManagerConfiguration call this method.
        if (!initialized) {
            initialized = true;
            // Maps the recovery worker's fully qualified class name to the component's workers
            // entry, so the factory can build that worker with its injected dependencies.
            Map providers 
                = Collections.singletonMap("com.valrobex.cam.worker.RecoveryWorker", ((SingletonComponentImpl)((Component)componentHolder.generatedComponent())).workers);
            workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(providers);
        }

        super.onCreate();
    }

    @Override
    public final void onCreate() {
        initWorkerFactory();

        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        // The channel is created only when it is missing. Low importance posts recording
        // notifications without sound.
        if (notificationManager != null && notificationManager.getNotificationChannel("zarscam.recording") == null) {
            NotificationChannel channel = new NotificationChannel(
                    "zarscam.recording",
                    getString(R.string.notification_channel_name),
                    NotificationManager.IMPORTANCE_LOW
            );
            channel.setDescription(getString(R.string.notification_channel_description));
            channel.setShowBadge(false);
            notificationManager.createNotificationChannel(channel);
        }

        // Enqueue session recovery on startup
        WorkManager wm = WorkManager.getInstance(this);
        wm.enqueue(new OneTimeWorkRequest.Builder(RecoveryWorker.class).build());
    }

    @Override
    public final Object generatedComponent() {
        return componentHolder.generatedComponent();
    }

    /** WorkManager starts on demand with this configuration, so it builds workers with the app's factory. */
    @Override
    public Configuration getWorkManagerConfiguration() {
        initWorkerFactory();
        return new Configuration.Builder().setWorkerFactory(workerFactory).build();
    }
}
