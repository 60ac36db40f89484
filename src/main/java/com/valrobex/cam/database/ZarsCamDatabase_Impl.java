/*
 * Concrete Room database for the sessions and segments tables. On a fresh file it creates the
 * version 2 schema. For an existing file it checks each table, column by column, against the
 * expected layout. It also hands out one lazily built session DAO. RoomOpenHelper drives the
 * delegate: createAllTables on first creation, the migrate hooks around upgrades, onValidateSchema
 * to check the schema, and onOpen every time a connection opens. The invalidation tracker watches
 * both tables, so writes to either one can notify observers.
 */
package com.valrobex.cam.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase.Callback;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.DBUtil;

import java.util.Arrays;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ZarsCamDatabase_Impl extends ZarsCamDatabase {
    public static final int $stable = 8;
    /**
     * LazyKt.lazy uses synchronized initialization, so even concurrent first calls to sessionDao
     * create only one DAO, which is then reused.
     */
    private final Lazy _sessionDao = LazyKt.lazy(() -> createSessionDao(this));

    /**
     * Factory used by the lazy field; it returns a DAO bound to this database.
     */
    public static final SessionDao_Impl createSessionDao(ZarsCamDatabase_Impl database) {
        return new SessionDao_Impl(database);
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because deleting every row and vacuuming is
        // blocking disk work.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Defers foreign key checks until commit, so the order of the two deletes cannot break
            // a constraint midway; by commit both tables are empty.
            writableDatabase.execSQL("PRAGMA defer_foreign_keys = TRUE");
            writableDatabase.execSQL("DELETE FROM `sessions`");
            writableDatabase.execSQL("DELETE FROM `segments`");
            super.setTransactionSuccessful();
        } finally {
            // Runs whether or not the deletes succeeded. It ends the transaction, which rolls back
            // unless it was marked successful, and then forces a full WAL checkpoint so the log is
            // written into the main file.
            super.endTransaction();
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer one is still
            // open; otherwise it rebuilds the file and releases the freed pages.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so both maps are empty and only the two real tables
        // are tracked.
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "sessions", "segments");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        Intrinsics.checkNotNullParameter(databaseConfiguration, "config");
        // Version 2 is the schema this delegate builds and validates. The first string matches the
        // hash that createAllTables writes into room_master_table, so RoomOpenHelper can tell
        // whether an opened file carries this schema.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                Intrinsics.checkNotNullParameter(db, "db");
                // These columns must stay in step with onValidateSchema below. isAudioOnly and
                // linkedSessionId are the two columns that MIGRATION_1_2 adds to older files.
                db.execSQL("CREATE TABLE IF NOT EXISTS `sessions` (`sessionId` TEXT NOT NULL, `startedAtEpochMs` INTEGER NOT NULL, `endedAtEpochMs` INTEGER, `cameraFacing` TEXT NOT NULL, `audioEnabled` INTEGER NOT NULL, `resolutionWidth` INTEGER NOT NULL, `resolutionHeight` INTEGER NOT NULL, `fps` INTEGER NOT NULL, `storageProfile` TEXT NOT NULL, `state` TEXT NOT NULL, `mediaStoreUri` TEXT, `displayFileName` TEXT, `durationMs` INTEGER NOT NULL, `fileSizeBytes` INTEGER, `sha256Hash` TEXT, `recoveryRequired` INTEGER NOT NULL, `errorDiagnostic` TEXT, `isAudioOnly` INTEGER NOT NULL, `linkedSessionId` TEXT, PRIMARY KEY(`sessionId`))");
                // Each segment points to one session; deleting that session removes its segments
                // through ON DELETE CASCADE, which works only because onOpen turns foreign keys
                // on.
                db.execSQL("CREATE TABLE IF NOT EXISTS `segments` (`segmentId` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `segmentIndex` INTEGER NOT NULL, `startedAtEpochMs` INTEGER NOT NULL, `endedAtEpochMs` INTEGER, `mediaStoreUri` TEXT, `sizeBytes` INTEGER, `finalized` INTEGER NOT NULL, PRIMARY KEY(`segmentId`), FOREIGN KEY(`sessionId`) REFERENCES `sessions`(`sessionId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // The index on the foreign key column lets per-session segment lookups and cascade
                // deletes avoid scanning the whole segments table.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_segments_sessionId` ON `segments` (`sessionId`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Writes the schema identity into row 42, so later opens can compare it with the
                // expected value.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '729efcc1bc63b900c1d141ef01e3eed3')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                Intrinsics.checkNotNullParameter(db, "db");
                db.execSQL("DROP TABLE IF EXISTS `sessions`");
                db.execSQL("DROP TABLE IF EXISTS `segments`");
                List callbacks = ZarsCamDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (Object callback : callbacks) {
                        ((Callback) callback).getClass();
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                Intrinsics.checkNotNullParameter(db, "db");
                List callbacks = ZarsCamDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (Object callback : callbacks) {
                        ((Callback) callback).getClass();
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                Intrinsics.checkNotNullParameter(db, "db");
                ZarsCamDatabase_Impl.this.mDatabase = db;
                // SQLite leaves foreign key enforcement off on each new connection, so this must
                // run on every open for the segments cascade to take effect.
                db.execSQL("PRAGMA foreign_keys = ON");
                // Sets up change tracking on this connection, so the tracker can report writes to
                // sessions and segments.
                ZarsCamDatabase_Impl.this.internalInitInvalidationTracker(db);
                List callbacks = ZarsCamDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (Object callback : callbacks) {
                        ((Callback) callback).onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
                Intrinsics.checkNotNullParameter(db, "db");
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                Intrinsics.checkNotNullParameter(db, "db");
                // Removes full-text-search sync triggers before any migration changes the schema.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                Intrinsics.checkNotNullParameter(db, "db");

                // Expected sessions layout. Each Column gives the name, SQL type and not-null
                // flag, plus the primary key position, which is 1 for sessionId and 0 for every
                // other column. No column has a default.
                Map<String, Column> sessionsColumns = new HashMap<>(19);
                sessionsColumns.put("sessionId", new Column("sessionId", "TEXT", true, 1, null, 1));
                sessionsColumns.put("startedAtEpochMs", new Column("startedAtEpochMs", "INTEGER", true, 0, null, 1));
                sessionsColumns.put("endedAtEpochMs", new Column("endedAtEpochMs", "INTEGER", false, 0, null, 1));
                sessionsColumns.put("cameraFacing", new Column("cameraFacing", "TEXT", true, 0, null, 1));
                sessionsColumns.put("audioEnabled", new Column("audioEnabled", "INTEGER", true, 0, null, 1));
                sessionsColumns.put("resolutionWidth", new Column("resolutionWidth", "INTEGER", true, 0, null, 1));
                sessionsColumns.put("resolutionHeight", new Column("resolutionHeight", "INTEGER", true, 0, null, 1));
                sessionsColumns.put("fps", new Column("fps", "INTEGER", true, 0, null, 1));
                sessionsColumns.put("storageProfile", new Column("storageProfile", "TEXT", true, 0, null, 1));
                sessionsColumns.put("state", new Column("state", "TEXT", true, 0, null, 1));
                sessionsColumns.put("mediaStoreUri", new Column("mediaStoreUri", "TEXT", false, 0, null, 1));
                sessionsColumns.put("displayFileName", new Column("displayFileName", "TEXT", false, 0, null, 1));
                sessionsColumns.put("durationMs", new Column("durationMs", "INTEGER", true, 0, null, 1));
                sessionsColumns.put("fileSizeBytes", new Column("fileSizeBytes", "INTEGER", false, 0, null, 1));
                sessionsColumns.put("sha256Hash", new Column("sha256Hash", "TEXT", false, 0, null, 1));
                sessionsColumns.put("recoveryRequired", new Column("recoveryRequired", "INTEGER", true, 0, null, 1));
                sessionsColumns.put("errorDiagnostic", new Column("errorDiagnostic", "TEXT", false, 0, null, 1));
                sessionsColumns.put("isAudioOnly", new Column("isAudioOnly", "INTEGER", true, 0, null, 1));
                sessionsColumns.put("linkedSessionId", new Column("linkedSessionId", "TEXT", false, 0, null, 1));
                HashSet sessionsForeignKeys = new HashSet(0);
                HashSet sessionsIndices = new HashSet(0);
                TableInfo sessionsInfo = new TableInfo("sessions", sessionsColumns, sessionsForeignKeys, sessionsIndices);

                // Reads the real table from the file. Any difference in columns, foreign keys or
                // indices fails validation, and the message shows both layouts.
                TableInfo existingSessions = TableInfo.read(db, "sessions");
                if (!sessionsInfo.equals(existingSessions)) {
                    return new ValidationResult(false,
                            "sessions(com.valrobex.cam.database.SessionEntity).\n Expected:\n" + sessionsInfo + "\n Found:\n" + existingSessions
                    );
                }
                
                Map<String, Column> segmentsColumns = new HashMap<>(8);
                segmentsColumns.put("segmentId", new Column("segmentId", "TEXT", true, 1, null, 1));
                segmentsColumns.put("sessionId", new Column("sessionId", "TEXT", true, 0, null, 1));
                segmentsColumns.put("segmentIndex", new Column("segmentIndex", "INTEGER", true, 0, null, 1));
                segmentsColumns.put("startedAtEpochMs", new Column("startedAtEpochMs", "INTEGER", true, 0, null, 1));
                segmentsColumns.put("endedAtEpochMs", new Column("endedAtEpochMs", "INTEGER", false, 0, null, 1));
                segmentsColumns.put("mediaStoreUri", new Column("mediaStoreUri", "TEXT", false, 0, null, 1));
                segmentsColumns.put("sizeBytes", new Column("sizeBytes", "INTEGER", false, 0, null, 1));
                segmentsColumns.put("finalized", new Column("finalized", "INTEGER", true, 0, null, 1));
                HashSet segmentsForeignKeys = new HashSet(1);
                // Must match the FOREIGN KEY clause in createAllTables: parent table sessions,
                // CASCADE on delete, NO ACTION on update, sessionId to sessionId.
                segmentsForeignKeys.add(new ForeignKey("sessions", "CASCADE", "NO ACTION", Arrays.asList("sessionId"), Arrays.asList("sessionId")));
                HashSet segmentsIndices = new HashSet(1);
                // Non-unique ascending index on sessionId, matching the index_segments_sessionId
                // that createAllTables creates.
                segmentsIndices.add(new Index("index_segments_sessionId", false, Arrays.asList("sessionId"), Arrays.asList("ASC")));
                TableInfo segmentsInfo = new TableInfo("segments", segmentsColumns, segmentsForeignKeys, segmentsIndices);
                TableInfo existingSegments = TableInfo.read(db, "segments");
                if (!segmentsInfo.equals(existingSegments)) {
                    return new ValidationResult(false,
                            "segments(com.valrobex.cam.database.SegmentEntity).\n Expected:\n" + segmentsInfo + "\n Found:\n" + existingSegments
                    );
                }

                // Both tables matched, so the file is accepted as this schema.
                return new ValidationResult(true, null);
            }
        }, 
            "729efcc1bc63b900c1d141ef01e3eed3", "6a75a0d1613afba53180d9fd637a78b9");
        Context context = databaseConfiguration.context;
        String name = databaseConfiguration.name;
        // Builds the real open helper from the configured factory for the configured file name,
        // with roomOpenHelper as its callback so the delegate above runs on create, upgrade and
        // open.
        Configuration configuration = new Configuration(context, name, roomOpenHelper, false, false);
        return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        Intrinsics.checkNotNullParameter(autoMigrationSpecs, "autoMigrationSpecs");
        // No auto-migrations are declared, so upgrades depend only on migrations registered on the
        // builder.
        return new ArrayList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public Map<Class<? extends Object>, List<Class<? extends Object>>> getRequiredTypeConverters() {
        HashMap requiredConvertersMap = new HashMap();
        // Lists, for the session DAO, the type converter classes that its implementation reports
        // it needs.
        requiredConvertersMap.put(SessionDao.class, SessionDao_Impl.Companion.getRequiredConverters());
        return requiredConvertersMap;
    }

    @Override
    public SessionDao sessionDao() {
        return (SessionDao) this._sessionDao.getValue();
    }
}
