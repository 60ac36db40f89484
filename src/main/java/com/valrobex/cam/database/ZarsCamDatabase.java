/*
 * Declares the app's Room database over sessions and segments, and exposes the session DAO. create
 * opens the named database file. The single hand-written migration turns a version 1 schema into
 * version 2 by adding two columns to sessions.
 */
package com.valrobex.cam.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ZarsCamDatabase extends RoomDatabase {

    public static final Companion Companion;

    public static final String DATABASE_NAME = "zarscam.db";

    private static final Migration MIGRATION_1_2;

    public static final int $stable = 8;

    public abstract SessionDao sessionDao();

    /** Builds the app's database file; a version 1 file is upgraded through MIGRATION_1_2. */
    public static ZarsCamDatabase create(Context context) {
        return Room.databaseBuilder(context, ZarsCamDatabase.class, DATABASE_NAME)
                .addMigrations(MIGRATION_1_2)
                .build();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Migration getMIGRATION_1_2() {
            return ZarsCamDatabase.MIGRATION_1_2;
        }
    }

    static {
        Companion = new Companion(null);

        MIGRATION_1_2 = new Migration(1, 2) {
            @Override
            public void migrate(SupportSQLiteDatabase db) {
                Intrinsics.checkNotNullParameter(db, "db");
                // NOT NULL needs a default for this ALTER to succeed on a populated table, so
                // existing sessions read as isAudioOnly 0.
                db.execSQL("ALTER TABLE sessions ADD COLUMN isAudioOnly INTEGER NOT NULL DEFAULT 0");

                // Existing rows get NULL here, which matches the nullable TEXT column that version
                // 2 expects.
                db.execSQL("ALTER TABLE sessions ADD COLUMN linkedSessionId TEXT DEFAULT NULL");
            }
        };
    }
}
