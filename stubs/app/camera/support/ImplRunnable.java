// Stands in for WorkManager's WorkTagDao_Impl$1, the Room insertion adapter of WorkTag (one of a merged group).
package app.camera.support;

import androidx.room.RoomDatabase;

public class ImplRunnable {
    public final RoomDatabase database;
    public final int kind;

    public ImplRunnable(RoomDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
