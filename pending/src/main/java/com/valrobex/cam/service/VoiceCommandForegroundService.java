package com.valrobex.cam.service;

import A3.Intrinsics;

import D.g_2;

import G2.m_2;

import K3.A_2;
import K3.G_2;
import K3.l0_2;

import P3.c_2;
import P3.n_2;

import R3.e_2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.speech.SpeechRecognizer;
import android.util.Log;

import app.recording.CoroutineTask;
import app.recording.RecordingSessionManager;
import app.recording2.VoiceCommandListener;
import app.recording2.VoiceCommandServiceInjector;

import com.valrobex.cam.R;
import com.valrobex.cam.ui.MainActivity;

import di.ServiceComponentImpl;

import i3.h_2;

import k3.b_2;

import logging.AppLog;

import m3.i_2;
import m3.j_2;
import m3.o_2;

import x2.w_2;

/**
 * Listens for voice commands with on-device recognition only, in its own foreground notification
 * (id 1002, channel zarscam.voice_commands).
 */
public final class VoiceCommandForegroundService extends Service implements b_2 {
    public volatile h_2 component;
    public final Object lock = new Object();
    public RecordingSessionManager recordingSessionManager;
    public boolean initialized = false;
    public final c_2 serviceScope;
    public SpeechRecognizer speechRecognizer;
    public boolean listening;

    public VoiceCommandForegroundService() {
        l0_2 supervisorJob = A_2.d();
        e_2 defaultScheduler = G_2.a;
        this.serviceScope = A_2.b(w_2.z(supervisorJob, n_2.a.Q));
    }

    /**
     * Same double-checked lazy creation as in RecordingForegroundService; component must stay
     * volatile for it.
     */
    @Override
    public final Object c() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new h_2(this);
                }
            }
        }
        return this.component.c();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Asks for free-form, offline-preferred recognition. If startListening throws, the failure is
     * logged and a retry is requested, which restartListening drops once listening is false.
     */
    public final void startListening(SpeechRecognizer speechRecognizer) {
        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        intent.putExtra("android.speech.extra.PREFER_OFFLINE", true);
        intent.putExtra("calling_package", getPackageName());
        Object result;
        try {
            speechRecognizer.startListening(intent);
            result = o_2.a;
        } catch (Throwable error) {
            result = g_2.q(error);
        }
        Throwable failure = j_2.a(result);
        if (failure != null) {
            Log.e("VoiceCommandService", "startListening failed", failure);
            restartListening();
        }
    }

    /**
     * The listening guard stops retries from being scheduled after onDestroy or before a
     * START_VOICE_LISTENING request.
     */
    public final void restartListening() {
        if (!this.listening) {
            return;
        }
        A_2.q(this.serviceScope, null, null, new CoroutineTask(this, null, 2), 3);
    }

    @Override
    public void onCreate() {
        // The provider is looked up once even if onCreate runs again.
        if (!this.initialized) {
            this.initialized = true;
            this.recordingSessionManager = (RecordingSessionManager) ((ServiceComponentImpl) (VoiceCommandServiceInjector) c()).singletonComponent.recordingSessionManagerProvider.get();
        }
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            // A hash match is confirmed with equals, so an action that only shares the hash falls
            // through to return 2.
            switch (action.hashCode()) {
                case -2054868763:
                    if (action.equals("com.valrobex.cam.action.START_VOICE_LISTENING")) {
                        int sdkInt = Build.VERSION.SDK_INT;
                        boolean onDeviceAvailable;
                        // On-device recognizers exist from API 31. isOnDeviceRecognitionAvailable
                        // needs API 33, so on 31–32 availability is assumed and creation is
                        // attempted anyway.
                        if (sdkInt < 31) {
                            onDeviceAvailable = false;
                        } else {
                            Object result;
                            try {
                                result = sdkInt >= 33 ? SpeechRecognizer.isOnDeviceRecognitionAvailable(this) : true;
                            } catch (Throwable error) {
                                result = g_2.q(error);
                            }
                            // An exception from the availability check counts as unavailable.
                            onDeviceAvailable = (Boolean) (result instanceof i_2 ? Boolean.FALSE : result);
                        }
                        // When unavailable, the service stops without ever posting its
                        // notification.
                        if (!onDeviceAvailable) {
                            AppLog.log("VoiceCommandService", "On-device speech recognition unavailable; not starting");
                            stopSelf();
                            return 2;
                        }
                        NotificationManager notificationManager = (NotificationManager) getSystemService(NotificationManager.class);
                        if (notificationManager != null && notificationManager.getNotificationChannel("zarscam.voice_commands") == null) {
                            NotificationChannel notificationChannel = new NotificationChannel("zarscam.voice_commands", getString(R.string.voice_commands_channel_name), 2);
                            notificationChannel.setDescription(getString(R.string.voice_commands_channel_description));
                            notificationChannel.setShowBadge(false);
                            notificationManager.createNotificationChannel(notificationChannel);
                        }
                        // 67108864 is FLAG_IMMUTABLE. The Stop action delivers
                        // STOP_VOICE_LISTENING back to this service.
                        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, (Class<?>) MainActivity.class), 67108864);
                        PendingIntent pendingIntent2 = PendingIntent.getService(this, 0, new Intent(this, (Class<?>) VoiceCommandForegroundService.class).setAction("com.valrobex.cam.action.STOP_VOICE_LISTENING"), 67108864);
                        H1.c_2 builder = new H1.c_2(this, "zarscam.voice_commands");
                        builder.e = H1.c_2.a(getString(R.string.voice_command_notification_title));
                        builder.f = H1.c_2.a(getString(R.string.voice_command_notification_text));
                        builder.m.icon = R.drawable.ic_notification;
                        builder.m.flags |= 2;
                        builder.g = pendingIntent;
                        // The Stop label reuses the recording notification's string.
                        String string = getString(R.string.recording_notification_stop);
                        H1.b_2 stopAction = new H1.b_2(string, pendingIntent2);
                        builder.b.add(stopAction);
                        builder.h = -1;
                        m_2 builderImpl = new m_2(builder);
                        ((H1.c_2) builderImpl.N).getClass();
                        Notification notificationBuild = ((Notification.Builder) builderImpl.M).build();
                        Intrinsics.checkNotNullExpressionValue(notificationBuild, "build(...)");
                        startForeground(1002, notificationBuild);
                        // listening must be true before the first startListening, so a failure
                        // there can schedule a retry.
                        this.listening = true;
                        SpeechRecognizer recognizer = SpeechRecognizer.createOnDeviceSpeechRecognizer(this);
                        Intrinsics.checkNotNullExpressionValue(recognizer, "createOnDeviceSpeechRecognizer(...)");
                        // Kept so onDestroy can destroy it. A second START_VOICE_LISTENING
                        // replaces the reference.
                        this.speechRecognizer = recognizer;
                        recognizer.setRecognitionListener(new VoiceCommandListener(this));
                        startListening(recognizer);
                        return 2;
                    }
                    break;
                case -566881347:
                    if (action.equals("com.valrobex.cam.action.STOP_VOICE_LISTENING")) {
                        // Teardown happens in onDestroy.
                        stopSelf();
                        return 2;
                    }
                    break;
            }
        }
        return 2;
    }

    @Override
    public void onDestroy() {
        // Cleared first so a late failure callback does not schedule a restart during teardown.
        this.listening = false;
        try {
            SpeechRecognizer speechRecognizer = this.speechRecognizer;
            if (speechRecognizer != null) {
                speechRecognizer.destroy();
            }
        } catch (Throwable error) {
            g_2.q(error);
        }
        this.speechRecognizer = null;
        A_2.e(this.serviceScope, null);
        super.onDestroy();
    }
}
