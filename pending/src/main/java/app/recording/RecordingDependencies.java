package app.recording;

import app.dispatch.DispatcherProvider;

import com.valrobex.cam.database.SessionDao;

/**
 * Holds the session DAO and the coroutine dispatchers.
 */
public final class RecordingDependencies {
    public final SessionDao sessionDao;
    public final DispatcherProvider dispatchers;

    /**
     * Both fields are final, so swapping either dependency needs a new instance.
     */
    public RecordingDependencies(SessionDao sessionDao, DispatcherProvider dispatchers) {
        A3.j_2.f(sessionDao, "sessionDao");
        A3.j_2.f(dispatchers, "dispatchers");
        this.sessionDao = sessionDao;
        this.dispatchers = dispatchers;
    }
}
