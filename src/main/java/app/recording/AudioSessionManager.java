/*
 * Holds everything one audio-only recording session needs: the recorder, MediaStore and DAO
 * helpers, settings, and a private coroutine scope on the IO dispatcher. The UI reads uiState and
 * eventSink, while state tracks the RecordingStateMachine position and changes only through
 * applyEvent. applyEvent asks the machine for the next state and writes state only when the
 * machine returns one. The output fields are mutable and start empty, for session code to fill
 * while recording.
 */
package app.recording;

import app.audio.AudioOnlyRecorder;
import app.coroutines.DispatcherProvider;
import app.media.MediaStoreHelper;
import app.settings.SettingsRepository;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.valrobex.cam.database.SessionDao;
import com.valrobex.cam.evidence.CameraFacing;

import java.io.File;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The audio-only session: its dependencies, the UI state and event flows and the current recording
 * state.
 */
public final class AudioSessionManager {
    public final Context context;
    public final AudioOnlyRecorder audioRecorder;
    public final MediaStoreHelper mediaStoreHelper;
    public final SessionDao sessionDao;
    public final SettingsRepository settingsRepository;
    public final DispatcherProvider dispatchers;
    public final CoroutineScope scope;

    public final MutableStateFlow<RecordingUiState> uiState;
    public final MutableSharedFlow<Unit> events;
    public final SharedFlow<Unit> eventSink;
    /**
     * Starts at IDLE; assign it only through applyEvent so every change has passed
     * RecordingStateMachine.next.
     */
    public RecordingState state;
    public ParcelFileDescriptor outputDescriptor;

    public Uri outputUri;
    public File outputFile;
    public String pendingSessionId;
    public String fileName;
    public long startedAtMs;

    public AudioSessionManager(
            Context context,
            AudioOnlyRecorder audioRecorder,
            MediaStoreHelper mediaStoreHelper,
            SessionDao sessionDao,
            SettingsRepository settingsRepository,
            DispatcherProvider dispatchers) {
        this.context = context;
        this.audioRecorder = audioRecorder;
        this.mediaStoreHelper = mediaStoreHelper;
        this.sessionDao = sessionDao;
        this.settingsRepository = settingsRepository;
        this.dispatchers = dispatchers;
        // The SupervisorJob keeps one failing child coroutine from cancelling the scope or its
        // other children, and every launch defaults to the IO dispatcher.
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(dispatchers.getIo()));

        // Mask 2043 has the 4 bit clear, so the NONE facing is kept rather than replaced with
        // REAR. The rest are the constructor's defaults: IDLE, audio on, DEFAULT profile and
        // nothing completed.
        this.uiState = StateFlowKt.MutableStateFlow(new RecordingUiState(CameraFacing.NONE, 2043));
        // With no replay, late collectors miss past events. One buffered slot lets a single event
        // wait unread, and with SUSPEND an emit beyond that suspends until a collector takes one.
        this.events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        // A read-only view handed out so outside code can collect events but not emit them.
        this.eventSink = FlowKt.asSharedFlow(events);
        this.state = RecordingState.IDLE;
    }

    /**
     * Moves to the state that RecordingStateMachine gives for this event. A null result leaves
     * state unchanged and returns false, so callers can tell whether the event applied.
     */
    public boolean applyEvent(RecordingEvent event) {
        RecordingState next = RecordingStateMachine.INSTANCE.next(state, event);
        if (next != null) {
            this.state = next;
            return true;
        }
        return false;
    }
}
