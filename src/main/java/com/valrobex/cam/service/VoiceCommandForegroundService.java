/*
 * Listens for spoken commands with the on-device speech recognizer while running as a foreground
 * service. START_VOICE_LISTENING checks that on-device recognition exists, posts an ongoing
 * notification under id 1002 with a Stop action, creates a recognizer with a VoiceCommandListener
 * and starts it; STOP_VOICE_LISTENING stops the service. The listening flag and the
 * supervisor-backed main-thread scope are shared state. A failed start goes through
 * restartListening, which schedules a retry only while listening is set. onDestroy clears the
 * flag, destroys the recognizer and cancels the scope, which ends any pending retry.
 */
package com.valrobex.cam.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import app.recording.CoroutineTask;
import app.recording.RecordingSessionManager;
import app.recording2.VoiceCommandListener;
import app.recording2.VoiceCommandServiceInjector;
import app.util.AppLog;

import com.valrobex.cam.R;
import com.valrobex.cam.ui.MainActivity;

import di.ServiceComponentImpl;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class VoiceCommandForegroundService extends Service implements GeneratedComponentManager<Object> {
    public volatile ServiceComponentManager component;
    public final Object lock = new Object();
    public RecordingSessionManager recordingSessionManager;
    public boolean initialized = false;
    /**
     * With a SupervisorJob, one failed child coroutine does not cancel the others; Main.immediate
     * runs launched work at once when the caller is already on the main thread.
     */
    public final CoroutineScope serviceScope;
    /**
     * Null until the first START_VOICE_LISTENING, and null again after onDestroy.
     */
    public SpeechRecognizer speechRecognizer;
    /**
     * Set true when START_VOICE_LISTENING posts its notification and false in onDestroy;
     * restartListening reads it to decide whether to retry.
     */
    public boolean listening;

    public VoiceCommandForegroundService() {
        CompletableJob supervisorJob = SupervisorKt.SupervisorJob(null);
        this.serviceScope = CoroutineScopeKt.CoroutineScope(supervisorJob.plus(Dispatchers.getMain().getImmediate()));
    }

    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new ServiceComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes this a started-only service that clients cannot bind to.
        return null;
    }

    public final void startListening(SpeechRecognizer speechRecognizer) {
        // Each start request asks for the free-form language model, prefers offline recognition
        // and names this package as the caller.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_PREFER_OFFLINE, true);
        intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, getPackageName());
        Object result;
        try {
            // An exception from startListening is captured as a failure instead of crashing the
            // service, then logged and passed to restartListening.
            speechRecognizer.startListening(intent);
            result = Unit.INSTANCE;
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }
        Throwable failure = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (failure != null) {
            Log.e("VoiceCommandService", "startListening failed", failure);
            restartListening();
        }
    }

    public final void restartListening() {
        // Once onDestroy has cleared listening, failed starts schedule nothing further.
        if (!this.listening) {
            return;
        }
        // CoroutineTask 2 runs on serviceScope, which onDestroy cancels.
        BuildersKt.launch(this.serviceScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CoroutineTask(2, this).run((kotlin.coroutines.Continuation) continuation));
    }

    @Override
    public void onCreate() {
        // Injection happens once and before super.onCreate, so recordingSessionManager is set
        // before any start command is handled.
        if (!this.initialized) {
            this.initialized = true;
            this.recordingSessionManager = ((ServiceComponentImpl) (VoiceCommandServiceInjector) generatedComponent()).singletonComponent.recordingSessionManagerProvider.get();
        }
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            // Each label is the hashCode of its action string; a hash match is confirmed with
            // equals, so an action that only shares the hash falls through to START_NOT_STICKY.
            switch (action.hashCode()) {
                case -1346733086:
                    if (action.equals("com.valrobex.cam.action.START_VOICE_LISTENING")) {
                        // Below API 31 on-device recognition counts as unavailable; on API 31 and
                        // 32 it is assumed available; from API 33 the platform is asked, and an
                        // exception counts as unavailable. For example, API 30 gives false and the
                        // service stops itself.
                        int sdkInt = Build.VERSION.SDK_INT;
                        boolean onDeviceAvailable;
                        if (sdkInt < Build.VERSION_CODES.S) {
                            onDeviceAvailable = false;
                        } else {
                            Object result;
                            try {
                                result = sdkInt >= Build.VERSION_CODES.TIRAMISU ? SpeechRecognizer.isOnDeviceRecognitionAvailable(this) : true;
                            } catch (Throwable error) {
                                result = ResultKt.createFailure(error);
                            }
                            onDeviceAvailable = (Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result);
                        }
                        // Without on-device recognition the service stops before posting any
                        // notification.
                        if (!onDeviceAvailable) {
                            AppLog.log("VoiceCommandService", "On-device speech recognition unavailable; not starting");
                            stopSelf();
                            return START_NOT_STICKY;
                        }
                        NotificationManager notificationManager = getSystemService(NotificationManager.class);
                        // The voice channel is separate from the recording channel and is created
                        // only when missing, so user changes to it are kept.
                        if (notificationManager != null && notificationManager.getNotificationChannel("zarscam.voice_commands") == null) {
                            NotificationChannel notificationChannel = new NotificationChannel("zarscam.voice_commands", getString(R.string.voice_commands_channel_name), NotificationManager.IMPORTANCE_LOW);
                            notificationChannel.setDescription(getString(R.string.voice_commands_channel_description));
                            notificationChannel.setShowBadge(false);
                            notificationManager.createNotificationChannel(notificationChannel);
                        }
                        // The Stop action delivers STOP_VOICE_LISTENING back to this service.
                        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
                        PendingIntent stopIntent = PendingIntent.getService(this, 0, new Intent(this, VoiceCommandForegroundService.class).setAction("com.valrobex.cam.action.STOP_VOICE_LISTENING"), PendingIntent.FLAG_IMMUTABLE);
                        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "zarscam.voice_commands");
                        builder.setContentTitle(getString(R.string.voice_command_notification_title));
                        builder.setContentText(getString(R.string.voice_command_notification_text));
                        builder.setSmallIcon(R.drawable.ic_notification);
                        builder.setOngoing(true);
                        builder.setContentIntent(pendingIntent);
                        // The label reuses the recording notification's stop string.
                        String stopLabel = getString(R.string.recording_notification_stop);
                        NotificationCompat.Action stopAction = new NotificationCompat.Action(0, stopLabel, stopIntent);
                        builder.addAction(stopAction);
                        builder.setPriority(NotificationCompat.PRIORITY_LOW);
                        Notification notification = builder.build();
                        Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
                        // Id 1002 differs from the recording service's 1001, so both notifications
                        // can be shown at once.
                        startForeground(1002, notification);
                        // listening is set before the first start, so a failure in startListening
                        // already qualifies for a retry.
                        this.listening = true;
                        SpeechRecognizer recognizer = SpeechRecognizer.createOnDeviceSpeechRecognizer(this);
                        Intrinsics.checkNotNullExpressionValue(recognizer, "createOnDeviceSpeechRecognizer(...)");
                        // Kept so onDestroy can destroy it. A second START_VOICE_LISTENING
                        // destroys the previous recognizer before it replaces the reference.
                        if (this.speechRecognizer != null) {
                            this.speechRecognizer.destroy();
                        }
                        this.speechRecognizer = recognizer;
                        recognizer.setRecognitionListener(new VoiceCommandListener(this));
                        startListening(recognizer);
                        return START_NOT_STICKY;
                    }
                    break;
                case 148698400:
                    if (action.equals("com.valrobex.cam.action.STOP_VOICE_LISTENING")) {
                        // stopSelf leads to onDestroy, which does the recognizer cleanup.
                        stopSelf();
                        return START_NOT_STICKY;
                    }
                    break;
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Cleared first, so a retry reached during teardown finds listening false and does
        // nothing.
        this.listening = false;
        // An exception from destroy is swallowed, so the reference is still cleared and the scope
        // still cancelled.
        try {
            SpeechRecognizer speechRecognizer = this.speechRecognizer;
            if (speechRecognizer != null) {
                speechRecognizer.destroy();
            }
        } catch (Throwable error) {
            ResultKt.createFailure(error);
        }
        this.speechRecognizer = null;
        // Cancelling the scope ends any restart coroutine still pending.
        CoroutineScopeKt.cancel(this.serviceScope, null);
        super.onDestroy();
    }
}
