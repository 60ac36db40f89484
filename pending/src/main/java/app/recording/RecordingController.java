package app.recording;

import K3.A_2;

import N3.D_2;
import N3.I_2;
import N3.J_2;
import N3.U_2;

import app.audio.AudioOnlyRecorder;
import app.dispatch.DispatcherProvider;
import app.media.MediaStoreHelper;
import app.settings.Recorder;
import app.statemachine.RecordingTransitions;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.valrobex.cam.database.SessionDao;
import com.valrobex.cam.evidence.CameraFacing;

import java.io.File;

/**
 * Holds the recording dependencies, the UI state and event flows and the current recording state.
 */
public final class RecordingController {
    public final Context context;
    public final AudioOnlyRecorder audioRecorder;
    public final MediaStoreHelper mediaStoreHelper;
    public final SessionDao sessionDao;
    public final Recorder settingsRepository;
    public final DispatcherProvider dispatchers;
    public final P3.c_2 scope;

    public final U_2 uiState;
    public final I_2 events;
    public final D_2 eventSink;
    public RecordingState state;
    public ParcelFileDescriptor outputDescriptor;

    public Uri outputUri;
    public File outputFile;
    public String pendingSessionId;
    public String fileName;
    public long elapsedMs;

    public RecordingController(
            Context context,
            AudioOnlyRecorder audioRecorder,
            MediaStoreHelper mediaStoreHelper,
            SessionDao sessionDao,
            Recorder settingsRepository,
            DispatcherProvider dispatchers) {
        this.context = context;
        this.audioRecorder = audioRecorder;
        this.mediaStoreHelper = mediaStoreHelper;
        this.sessionDao = sessionDao;
        this.settingsRepository = settingsRepository;
        this.dispatchers = dispatchers;
        // Coroutines launched in this scope are built on dispatchers.io.
        this.scope = A_2.b(x2.w_2.z(A_2.d(), dispatchers.io));

        // 2043 is 0b11111111011, so bit 4 is clear and NONE is kept; with that bit set the
        // constructor would substitute REAR.
        this.uiState = J_2.c(new RecordingUiState(CameraFacing.NONE, 2043));
        this.events = J_2.b(1, 5);
        this.eventSink = new D_2(events);
        this.state = RecordingState.IDLE;
    }

    /**
     * Moves to the state that RecordingTransitions gives for this event. A null result leaves
     * state unchanged and returns false, so callers can tell whether the event applied.
     */
    public boolean applyEvent(RecordingEvent event) {
        RecordingState next = RecordingTransitions.reduce(state, event);
        if (next != null) {
            this.state = next;
            return true;
        }
        return false;
    }
}
