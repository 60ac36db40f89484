package com.valrobex.cam.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds SessionEntity fields for an update keyed by sessionId. A constraint violation aborts the
 * statement.
 */
public final class SessionDao_Impl$3 extends EntityDeletionOrUpdateAdapter {
   final SessionDao_Impl dao;

   public SessionDao_Impl$3(RoomDatabase $database, SessionDao_Impl $receiver) {
      super($database);
      this.dao = $receiver;
   }

   @Override
   protected void bind(SupportSQLiteStatement statement, Object entity) {
      bind(statement, (SessionEntity) entity);
   }

   public String createQuery() {
      // The statement has 20 placeholders: 19 for the SET list in column order, then the key in
      // the WHERE clause.
      return "UPDATE OR ABORT `sessions` SET `sessionId` = ?,`startedAtEpochMs` = ?,`endedAtEpochMs` = ?,`cameraFacing` = ?,`audioEnabled` = ?,`resolutionWidth` = ?,`resolutionHeight` = ?,`fps` = ?,`storageProfile` = ?,`state` = ?,`mediaStoreUri` = ?,`displayFileName` = ?,`durationMs` = ?,`fileSizeBytes` = ?,`sha256Hash` = ?,`recoveryRequired` = ?,`errorDiagnostic` = ?,`isAudioOnly` = ?,`linkedSessionId` = ? WHERE `sessionId` = ?";
   }

   public void bind(SupportSQLiteStatement statement, SessionEntity entity) {
      // The SET value for sessionId is the same id used in the WHERE clause, so an update never
      // changes a row's key.
      statement.bindString(1, entity.getSessionId());
      statement.bindLong(2, entity.getStartedAtEpochMs());
      if (entity.getEndedAtEpochMs() == null) {
         statement.bindNull(3);
      } else {
         statement.bindLong(3, entity.getEndedAtEpochMs());
      }

      statement.bindString(4, this.dao.__converters.fromCameraFacing(entity.getCameraFacing()));
      statement.bindLong(5, (long)(entity.getAudioEnabled() ? 1 : 0));
      statement.bindLong(6, (long)entity.getResolutionWidth());
      statement.bindLong(7, (long)entity.getResolutionHeight());
      statement.bindLong(8, (long)entity.getFps());
      statement.bindString(9, this.dao.__converters.fromStorageProfile(entity.getStorageProfile()));
      statement.bindString(10, this.dao.__converters.fromRecordingState(entity.getState()));
      if (entity.getMediaStoreUri() == null) {
         statement.bindNull(11);
      } else {
         statement.bindString(11, entity.getMediaStoreUri());
      }

      if (entity.getDisplayFileName() == null) {
         statement.bindNull(12);
      } else {
         statement.bindString(12, entity.getDisplayFileName());
      }

      statement.bindLong(13, entity.getDurationMs());
      if (entity.getFileSizeBytes() == null) {
         statement.bindNull(14);
      } else {
         statement.bindLong(14, entity.getFileSizeBytes());
      }

      if (entity.getSha256Hash() == null) {
         statement.bindNull(15);
      } else {
         statement.bindString(15, entity.getSha256Hash());
      }

      statement.bindLong(16, (long)(entity.getRecoveryRequired() ? 1 : 0));
      if (entity.getErrorDiagnostic() == null) {
         statement.bindNull(17);
      } else {
         statement.bindString(17, entity.getErrorDiagnostic());
      }

      statement.bindLong(18, (long)(entity.isAudioOnly() ? 1 : 0));
      if (entity.getLinkedSessionId() == null) {
         statement.bindNull(19);
      } else {
         statement.bindString(19, entity.getLinkedSessionId());
      }

      // The WHERE key is the entity's own id. If no row has that id, nothing is updated and
      // nothing is inserted.
      statement.bindString(20, entity.getSessionId());
   }
}
