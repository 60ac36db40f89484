package com.valrobex.cam.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds SessionEntity fields for INSERT OR REPLACE. On a conflict the old row is deleted and this
 * entity is written in full.
 */
public final class SessionDao_Impl$1 extends EntityInsertionAdapter {
   final SessionDao_Impl dao;

   public SessionDao_Impl$1(RoomDatabase $database, SessionDao_Impl $receiver) {
      super($database);
      this.dao = $receiver;
   }

   @Override
   protected void bind(SupportSQLiteStatement statement, Object entity) {
      bind(statement, (SessionEntity) entity);
   }

   public String createQuery() {
      // The placeholders number 19, and their order must equal the column list. Bind indexes below
      // are 1-based positions in that list.
      return "INSERT OR REPLACE INTO `sessions` (`sessionId`,`startedAtEpochMs`,`endedAtEpochMs`,`cameraFacing`,`audioEnabled`,`resolutionWidth`,`resolutionHeight`,`fps`,`storageProfile`,`state`,`mediaStoreUri`,`displayFileName`,`durationMs`,`fileSizeBytes`,`sha256Hash`,`recoveryRequired`,`errorDiagnostic`,`isAudioOnly`,`linkedSessionId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   public void bind(SupportSQLiteStatement statement, SessionEntity entity) {
      // A session id is always bound here. No null branch is taken for it.
      statement.bindString(1, entity.getSessionId());
      statement.bindLong(2, entity.getStartedAtEpochMs());
      if (entity.getEndedAtEpochMs() == null) {
         statement.bindNull(3);
      } else {
         statement.bindLong(3, entity.getEndedAtEpochMs());
      }

      statement.bindString(4, this.dao.__converters.fromCameraFacing(entity.getCameraFacing()));
      // Booleans are written as 1 or 0 so the readers' non-zero test holds.
      statement.bindLong(5, (long)(entity.getAudioEnabled() ? 1 : 0));
      // The int fields are widened to long for binding, with no loss of value.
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

   }
}
