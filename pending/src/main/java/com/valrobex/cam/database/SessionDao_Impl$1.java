package com.valrobex.cam.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import q2.g_2;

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
   public void bind(g_2 statement, Object entity) {
      bind(statement, (SessionEntity) entity);
   }

   public String createQuery() {
      // The placeholders number 19, and their order must equal the column list. Bind indexes below
      // are 1-based positions in that list.
      return "INSERT OR REPLACE INTO `sessions` (`sessionId`,`startedAtEpochMs`,`endedAtEpochMs`,`cameraFacing`,`audioEnabled`,`resolutionWidth`,`resolutionHeight`,`fps`,`storageProfile`,`state`,`mediaStoreUri`,`displayFileName`,`durationMs`,`fileSizeBytes`,`sha256Hash`,`recoveryRequired`,`errorDiagnostic`,`isAudioOnly`,`linkedSessionId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   public void bind(g_2 statement, SessionEntity entity) {
      // A session id is always bound here. No null branch is taken for it.
      statement.J(entity.getSessionId(), 1);
      statement.t(entity.getStartedAtEpochMs(), 2);
      if (entity.getEndedAtEpochMs() == null) {
         statement.r(3);
      } else {
         statement.t(entity.getEndedAtEpochMs(), 3);
      }

      statement.J(this.dao.__converters.fromCameraFacing(entity.getCameraFacing()), 4);
      // Booleans are written as 1 or 0 so the readers' non-zero test holds.
      statement.t((long)(entity.getAudioEnabled() ? 1 : 0), 5);
      // The int fields are widened to long for binding, with no loss of value.
      statement.t((long)entity.getResolutionWidth(), 6);
      statement.t((long)entity.getResolutionHeight(), 7);
      statement.t((long)entity.getFps(), 8);
      statement.J(this.dao.__converters.fromStorageProfile(entity.getStorageProfile()), 9);
      statement.J(this.dao.__converters.fromRecordingState(entity.getState()), 10);
      if (entity.getMediaStoreUri() == null) {
         statement.r(11);
      } else {
         statement.J(entity.getMediaStoreUri(), 11);
      }

      if (entity.getDisplayFileName() == null) {
         statement.r(12);
      } else {
         statement.J(entity.getDisplayFileName(), 12);
      }

      statement.t(entity.getDurationMs(), 13);
      if (entity.getFileSizeBytes() == null) {
         statement.r(14);
      } else {
         statement.t(entity.getFileSizeBytes(), 14);
      }

      if (entity.getSha256Hash() == null) {
         statement.r(15);
      } else {
         statement.J(entity.getSha256Hash(), 15);
      }

      statement.t((long)(entity.getRecoveryRequired() ? 1 : 0), 16);
      if (entity.getErrorDiagnostic() == null) {
         statement.r(17);
      } else {
         statement.J(entity.getErrorDiagnostic(), 17);
      }

      statement.t((long)(entity.isAudioOnly() ? 1 : 0), 18);
      if (entity.getLinkedSessionId() == null) {
         statement.r(19);
      } else {
         statement.J(entity.getLinkedSessionId(), 19);
      }

   }
}
