package app.recording2;

import audio.session.ResultHandler;

import com.valrobex.cam.service.RecordingForegroundService;

import m3.Result;

import q3.Continuation;

/**
 * Adapts a ResultHandler emission into a refresh of the recording service; the emitted value is
 * ignored.
 */
public final class ServiceActionCallback implements ResultHandler {
    public final int mode;
    public final RecordingForegroundService service;

    public ServiceActionCallback(RecordingForegroundService recordingForegroundService, int i) {
        this.mode = i;
        this.service = recordingForegroundService;
    }

    @Override // audio.session.ResultHandler
    public final Object emit(Object value, Continuation continuation) {
        // Every mode currently does the same thing, so a new mode value falls into the default
        // branch with no change in behavior.
        switch (this.mode) {
            case 0:
                RecordingForegroundService.onStateChanged(this.service);
                return Result.INSTANCE;
            case 1:
                RecordingForegroundService.onStateChanged(this.service);
                return Result.INSTANCE;
            default:
                RecordingForegroundService.onStateChanged(this.service);
                return Result.INSTANCE;
        }
    }
}
