package app.recording2;


import com.valrobex.cam.service.RecordingForegroundService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Adapts a ResultHandler emission into a refresh of the recording service; the emitted value is
 * ignored.
 */
public final class SessionEndCollector implements FlowCollector<Object> {
    public final int mode;
    public final RecordingForegroundService service;

    public SessionEndCollector(RecordingForegroundService recordingForegroundService, int i) {
        this.mode = i;
        this.service = recordingForegroundService;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        // Every mode currently does the same thing, so a new mode value falls into the default
        // branch with no change in behavior.
        switch (this.mode) {
            case 0:
                RecordingForegroundService.stopIfAllSessionsEnded(this.service);
                return Unit.INSTANCE;
            case 1:
                RecordingForegroundService.stopIfAllSessionsEnded(this.service);
                return Unit.INSTANCE;
            default:
                RecordingForegroundService.stopIfAllSessionsEnded(this.service);
                return Unit.INSTANCE;
        }
    }
}
