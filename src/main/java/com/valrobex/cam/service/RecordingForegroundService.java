/*
 * Runs camera and audio recording as a foreground service driven by the actions in its start
 * intents. The session managers and camera controller are injected once in onCreate from the
 * singleton component, so the methods that read them need onCreate to have run first and otherwise
 * throw on the unset field. Each start action makes sure the recording channel exists, posts the
 * ongoing notification under id 1001, then hands off to the matching manager or coroutine; the
 * stop action asks each active session to stop. onCreate also launches three SessionEndWatcher
 * coroutines on the lifecycle scope. stopIfAllSessionsEnded leaves the foreground state once no
 * session is recording or paused, and onDestroy releases the camera bindings.
 */
package com.valrobex.cam.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.util.Log;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.Recording;
import androidx.core.app.NotificationCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleService;

import app.camera.CameraController;
import app.recording.CoroutineTask;
import app.recording.DualCameraSessionManager;
import app.recording.DualCameraUiState;
import app.recording.DualSessionStartJob;
import app.recording.AudioSessionManager;
import app.recording.RecordingEvent;
import app.recording.RecordingSessionManager;
import app.recording.RecordingState;
import app.recording.RecordingUiState;
import app.recording.coroutines.RecordingCoroutine;
import app.recording2.RecordingServiceInjector;
import app.recording2.SessionEndWatcher;
import app.util.AppLog;

import audio.session.AudioSessionTask;

import com.valrobex.cam.R;
import com.valrobex.cam.evidence.CameraFacing;
import com.valrobex.cam.ui.MainActivity;

import di.ServiceComponentImpl;
import di.SingletonComponentImpl;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class RecordingForegroundService extends LifecycleService implements GeneratedComponentManager<Object> {
    /**
     * Created lazily by generatedComponent; volatile so the double-checked lock below sees a fully
     * built instance from any thread.
     */
    public volatile ServiceComponentManager component;
    public final Object lock = new Object();
    /**
     * These four fields are filled once in injectAndCreate; reading one while it is still null
     * throws UninitializedPropertyAccessException, as the explicit null checks in this class do.
     */
    public AudioSessionManager audioSessionManager;
    public DualCameraSessionManager dualCameraSessionManager;
    public CameraController cameraController;
    public RecordingSessionManager recordingSessionManager;
    /**
     * Guards injection so a repeated injectAndCreate keeps the managers already set.
     */
    public boolean initialized = false;

    // Stops the service once no single-camera, dual-camera or audio session is recording or paused
    public static final void stopIfAllSessionsEnded(RecordingForegroundService service) {
        // The checks run single camera, then dual camera, then audio, and the first session found
        // RECORDING or PAUSED_IF_SUPPORTED returns early. For example, audio RECORDING with both
        // camera sessions IDLE keeps the service running; the service stops only when none of the
        // three is in either state.
        RecordingSessionManager recordingSessionManager = service.recordingSessionManager;
        if (recordingSessionManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recordingSessionManager");
            throw null;
        }
        RecordingState recordingState = recordingSessionManager.state;
        Intrinsics.checkNotNullParameter(recordingState, "state");
        if (recordingState == RecordingState.RECORDING || recordingState == RecordingState.PAUSED_IF_SUPPORTED) {
            return;
        }
        DualCameraSessionManager dualCameraSessionManager = service.dualCameraSessionManager;
        if (dualCameraSessionManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dualCameraSessionManager");
            throw null;
        }
        RecordingState dualState = dualCameraSessionManager.state;
        Intrinsics.checkNotNullParameter(dualState, "state");
        if (dualState == RecordingState.RECORDING || dualState == RecordingState.PAUSED_IF_SUPPORTED) {
            return;
        }
        AudioSessionManager audioSession = service.audioSessionManager;
        if (audioSession == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioSessionManager");
            throw null;
        }
        RecordingState audioState = audioSession.state;
        Intrinsics.checkNotNullParameter(audioState, "state");
        if (audioState == RecordingState.RECORDING || audioState == RecordingState.PAUSED_IF_SUPPORTED) {
            return;
        }
        Log.i("RecordingForegroundService", "All sessions ended; stopping foreground service");
        // STOP_FOREGROUND_REMOVE takes the recording notification down along with the foreground
        // state.
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
        // stopSelf with no start id ends the started service however many start commands it has
        // received.
        service.stopSelf();
    }

    @Override
    public final Object generatedComponent() {
        // The outer test skips the lock once the manager exists; the inner test, under the lock,
        // keeps two racing threads from each creating one.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new ServiceComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    public final Notification buildNotification() {
        // Tapping the notification opens MainActivity, and its Stop action sends STOP_RECORDING
        // back to this service's onStartCommand.
        Intent intent = new Intent(this, MainActivity.class);
        // Newer Android versions require FLAG_IMMUTABLE, or FLAG_MUTABLE, on every PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        PendingIntent stopIntent = PendingIntent.getService(this, 0, new Intent(this, RecordingForegroundService.class).setAction("com.valrobex.cam.action.STOP_RECORDING"), PendingIntent.FLAG_IMMUTABLE);
        // The channel id must match the channel onStartCommand creates; each start action creates
        // it before calling here, because from Android 8 a notification posted to a missing
        // channel is not shown.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "zarscam.recording");
        builder.setContentTitle(getString(R.string.recording_notification_title));
        builder.setContentText(getString(R.string.recording_notification_text));
        builder.setSmallIcon(R.drawable.ic_notification);
        // Ongoing keeps the user from swiping the notification away while the service runs.
        builder.setOngoing(true);
        builder.setContentIntent(pendingIntent);
        String stopLabel = getString(R.string.recording_notification_stop);
        NotificationCompat.Action stopAction = new NotificationCompat.Action(0, stopLabel, stopIntent);
        builder.addAction(stopAction);
        // PRIORITY_LOW matches the channel's IMPORTANCE_LOW on versions before channels, which use
        // the notification priority instead.
        builder.setPriority(NotificationCompat.PRIORITY_LOW);
        Notification notification = builder.build();
        Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
        return notification;
    }

    public final void injectAndCreate() {
        // The flag makes injection run only once, even if this method is entered again.
        if (!this.initialized) {
            this.initialized = true;
            // The generated component is cast to the injector type and then to its implementation
            // to reach the singleton component, and the four providers there supply the managers.
            SingletonComponentImpl singletonComponent = ((ServiceComponentImpl) (RecordingServiceInjector) generatedComponent()).singletonComponent;
            this.recordingSessionManager = singletonComponent.recordingSessionManagerProvider.get();
            this.dualCameraSessionManager = singletonComponent.dualCameraSessionManagerProvider.get();
            this.audioSessionManager = singletonComponent.audioSessionManagerProvider.get();
            this.cameraController = singletonComponent.cameraControllerProvider.get();
        }
        // super.onCreate runs after injection, so the lifecycle reaches CREATED with all four
        // fields already set.
        super.onCreate();
    }

    @Override
    public void onCreate() {
        // The three watchers differ only in their last argument, 0 to 2. They run on the lifecycle
        // scope, which is cancelled when the service is destroyed, so they end with it.
        injectAndCreate();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionEndWatcher(this, null, 0));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionEndWatcher(this, null, 1));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionEndWatcher(this, null, 2));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // Every branch returns START_NOT_STICKY, so the system does not restart the service
        // with a null intent after killing it.
        super.onStartCommand(intent, flags, startId);
        // A null intent, or one without an action, falls through to START_NOT_STICKY and does
        // nothing.
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            switch (action) {
                case "com.valrobex.cam.action.STOP_RECORDING": {
                    RecordingSessionManager recordingSessionManager = this.recordingSessionManager;
                    if (recordingSessionManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recordingSessionManager");
                        throw null;
                    }
                    // The single-camera session is told to stop with no state check, unlike the
                    // dual and audio sessions below.
                    recordingSessionManager.stopRecording();
                    DualCameraSessionManager dualCameraSessionManager = this.dualCameraSessionManager;
                    if (dualCameraSessionManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dualCameraSessionManager");
                        throw null;
                    }
                    RecordingState dualState = dualCameraSessionManager.state;
                    Intrinsics.checkNotNullParameter(dualState, "state");
                    // The dual session is handled only from RECORDING or PAUSED_IF_SUPPORTED; in
                    // any other state nothing of it is touched.
                    if (dualState == RecordingState.RECORDING || dualState == RecordingState.PAUSED_IF_SUPPORTED) {
                        // The state machine moves first, so the UI update below publishes the
                        // state reached after the stop request.
                        dualCameraSessionManager.transitionTo(RecordingEvent.STOP_REQUESTED);
                        MutableStateFlow stateFlow = dualCameraSessionManager.stateFlow;
                        // Writes the manager's new state into the dual UI state with a single
                        // setValue, so collectors see one update.
                        stateFlow.setValue(DualCameraUiState.copy((DualCameraUiState) stateFlow.getValue(), dualCameraSessionManager.state, null, 0L, null, false, 30));
                        // Both recordings are closed only when a dual session was active, and each
                        // one only if it exists.
                        Recording backRecording = dualCameraSessionManager.backRecording;
                        if (backRecording != null) {
                            backRecording.close();
                        }
                        Recording frontRecording = dualCameraSessionManager.frontRecording;
                        if (frontRecording != null) {
                            frontRecording.close();
                        }
                    }
                    AudioSessionManager audioSession = this.audioSessionManager;
                    if (audioSession == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("audioSessionManager");
                        throw null;
                    }
                    RecordingState audioState = audioSession.state;
                    Intrinsics.checkNotNullParameter(audioState, "state");
                    if (audioState == RecordingState.RECORDING || audioState == RecordingState.PAUSED_IF_SUPPORTED) {
                        // Same order as the dual session: apply the stop event, publish the
                        // resulting state to uiState, then launch CoroutineTask 0 on the audio
                        // manager's own scope rather than this service's lifecycle scope.
                        audioSession.applyEvent(RecordingEvent.STOP_REQUESTED);
                        audioSession.uiState.setValue(RecordingUiState.copy(audioSession.uiState.getValue(), audioSession.state, null, null, false, null, 0L, 0, null, null, null, null, 2046));
                        BuildersKt.launch(audioSession.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CoroutineTask(0, audioSession).run((kotlin.coroutines.Continuation) continuation));
                    }
                    // This branch calls neither stopSelf nor stopForeground, so the service keeps
                    // running after the stop requests.
                    break;
                }
                case "com.valrobex.cam.action.START_DUAL_RECORDING": {
                    // The channel is created only when it is missing, so repeated starts keep any
                    // user changes to it.
                    NotificationManager notificationManager = getSystemService(NotificationManager.class);
                    if (notificationManager != null && notificationManager.getNotificationChannel("zarscam.recording") == null) {
                        NotificationChannel notificationChannel = new NotificationChannel("zarscam.recording", getString(R.string.recording_channel_name), NotificationManager.IMPORTANCE_LOW);
                        notificationChannel.setDescription(getString(R.string.recording_channel_description));
                        notificationChannel.setShowBadge(false);
                        notificationManager.createNotificationChannel(notificationChannel);
                    }
                    // startForeground follows channel creation and precedes any session start,
                    // since a service started with startForegroundService must call it promptly.
                    // All three start actions use id 1001, so a later start replaces the same
                    // notification instead of adding another.
                    startForeground(1001, buildNotification());
                    DualCameraSessionManager dualCameraSessionManager = this.dualCameraSessionManager;
                    if (dualCameraSessionManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dualCameraSessionManager");
                        throw null;
                    }
                    // A dual session that is not IDLE is left alone; the break reaches the final
                    // START_NOT_STICKY with the notification already posted.
                    if (dualCameraSessionManager.state != RecordingState.IDLE) {
                        break;
                    }
                    dualCameraSessionManager.startDualRecording(this);
                    return START_NOT_STICKY;
                }
                case "com.valrobex.cam.action.START_AUDIO_RECORDING": {
                    NotificationManager notificationManager = getSystemService(NotificationManager.class);
                    if (notificationManager != null && notificationManager.getNotificationChannel("zarscam.recording") == null) {
                        NotificationChannel notificationChannel = new NotificationChannel("zarscam.recording", getString(R.string.recording_channel_name), NotificationManager.IMPORTANCE_LOW);
                        notificationChannel.setDescription(getString(R.string.recording_channel_description));
                        notificationChannel.setShowBadge(false);
                        notificationManager.createNotificationChannel(notificationChannel);
                    }
                    startForeground(1001, buildNotification());
                    AudioSessionManager audioSession = this.audioSessionManager;
                    if (audioSession == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("audioSessionManager");
                        throw null;
                    }
                    RecordingState audioState = audioSession.state;
                    if (audioState != RecordingState.IDLE) {
                        AppLog.log("AudioSessionManager", "audio startSession ignored: not IDLE (state=" + audioState + ")");
                        return START_NOT_STICKY;
                    }
                    // The start runs on the audio manager's scope, and onStartCommand returns
                    // without waiting for it.
                    BuildersKt.launch(audioSession.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AudioSessionTask.INSTANCE.recordingStart(audioSession, continuation));
                    return START_NOT_STICKY;
                }
                case "com.valrobex.cam.action.START_RECORDING": {
                    NotificationManager notificationManager = getSystemService(NotificationManager.class);
                    if (notificationManager != null && notificationManager.getNotificationChannel("zarscam.recording") == null) {
                        NotificationChannel notificationChannel = new NotificationChannel("zarscam.recording", getString(R.string.recording_channel_name), NotificationManager.IMPORTANCE_LOW);
                        notificationChannel.setDescription(getString(R.string.recording_channel_description));
                        notificationChannel.setShowBadge(false);
                        notificationManager.createNotificationChannel(notificationChannel);
                    }
                    startForeground(1001, buildNotification());
                    // intent is non-null here, because the action was read from it.
                    String facingName = intent.getStringExtra("camera_facing");
                    // REAR is the fallback when the extra is missing or names no constant.
                    CameraFacing facing = CameraFacing.REAR;
                    if (facingName != null) {
                        Object parsed;
                        try {
                            // valueOf is case-sensitive and throws IllegalArgumentException for
                            // unknown names; the catch turns that into a failure and then null.
                            // For example, "FRONT" selects FRONT, while "front" or "SIDE" leaves
                            // REAR; "NONE" is accepted as given.
                            parsed = CameraFacing.valueOf(facingName);
                        } catch (Throwable error) {
                            parsed = ResultKt.createFailure(error);
                        }
                        if (parsed instanceof Result.Failure) {
                            parsed = null;
                        }
                        CameraFacing requestedFacing = (CameraFacing) parsed;
                        if (requestedFacing != null) {
                            facing = requestedFacing;
                        }
                    }
                    // The recording coroutine runs on the lifecycle scope, so destroying the
                    // service cancels it.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordingCoroutine(this, facing, null, 6));
                    return START_NOT_STICKY;
                }
                default:
                    break;
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Reading the controller throws if injection never ran.
        CameraController cameraController = this.cameraController;
        if (cameraController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cameraController");
            throw null;
        }
        ProcessCameraProvider cameraProvider = cameraController.provider;
        // The provider can be null when no camera was set up, and then unbinding is skipped;
        // otherwise unbindAll detaches every use case bound through it, which releases the camera.
        if (cameraProvider != null) {
            cameraProvider.unbindAll();
        }
        // After unbinding, these three references are cleared so the controller keeps nothing from
        // the bound session once the service is gone.
        cameraController.camera = null;
        cameraController.useCaseGroup = null;
        cameraController.lifecycleOwner = null;
        super.onDestroy();
    }
}
