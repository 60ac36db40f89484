package app.recording2;


import com.valrobex.cam.service.RecordingForegroundService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Turns a manager's end signal into a check whether the recording service can stop; the emitted
 * value is ignored.
 */
public final class SessionEndCollector implements FlowCollector<Object> {
    public final int kind;
    public final RecordingForegroundService service;

    public SessionEndCollector(RecordingForegroundService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        // Every kind currently does the same thing, so a new kind value falls into the default
        // branch with no change in behavior.
        switch (this.kind) {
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
