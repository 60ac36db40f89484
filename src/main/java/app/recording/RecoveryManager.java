package app.recording;

import app.coroutines.DispatcherProvider;

import com.valrobex.cam.database.SessionDao;

/**
 * Holds the session DAO and the coroutine dispatchers that session recovery runs with.
 */
public final class RecoveryManager {
    public final SessionDao sessionDao;
    public final DispatcherProvider dispatchers;

    /**
     * Both fields are final, so swapping either dependency needs a new instance.
     */
    public RecoveryManager(SessionDao sessionDao, DispatcherProvider dispatchers) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionDao, "sessionDao");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        this.sessionDao = sessionDao;
        this.dispatchers = dispatchers;
    }
}
