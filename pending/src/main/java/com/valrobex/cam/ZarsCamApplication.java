package com.valrobex.cam;

import G2.l_2;
import G2.m_2;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import app.di.Component;
import app.di.ComponentImpl;

import com.valrobex.cam.worker.RecoveryWorker;

import i3.f;

import java.util.Collections;
import java.util.Map;

import k3.b_2;

import x2.a_2;

import y2.q_2;

public final class ZarsCamApplication extends Application implements a_2, b_2 {
    public final f componentHolder = new f(new l_2(12, this));

    public boolean initialized = false;

    public e2.a_2 workerFactory;

    /**
     * super.onCreate is called here, so onCreate must not call it again. The flag keeps the
     * factory from being rebuilt.
     */
    public final void initWorkerFactory() {
        if (!initialized) {
            initialized = true;
            // The key is the worker's fully qualified class name. It must change if RecoveryWorker
            // is renamed or moved.
            Map providers 
                = Collections.singletonMap("com.valrobex.cam.worker.RecoveryWorker", ((ComponentImpl)((Component)componentHolder.c())).workers);
            workerFactory = new e2.a_2(providers);
        }

        super.onCreate();
    }

    @Override
    public final void onCreate() {
        initWorkerFactory();

        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        // The channel is created only when it is absent. Low importance posts without sound.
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
        q_2 wm = q_2.J(this);
        // This is enqueued on every process start, so the work must cope when there is nothing to
        // recover.
        wm.o(new m_2(RecoveryWorker.class).e());
    }

    @Override
    public final Object c() {
        return componentHolder.c();
    }
}
