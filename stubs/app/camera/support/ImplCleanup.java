// Stands in for WorkManager's WorkTagDao_Impl$2, the Room shared statement that deletes a work spec's tags
// (one of a merged group).
package app.camera.support;

import androidx.room.RoomDatabase;

public class ImplCleanup {
    public final RoomDatabase database;
    public final int kind;

    public ImplCleanup(RoomDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
