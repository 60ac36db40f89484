package com.valrobex.cam.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import q2.g_2;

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
   public void bind(g_2 statement, Object entity) {
      bind(statement, (SessionEntity) entity);
   }

   public String createQuery() {
      // The statement has 20 placeholders: 19 for the SET list in column order, then the key in
      // the WHERE clause.
      return "UPDATE OR ABORT `sessions` SET `sessionId` = ?,`startedAtEpochMs` = ?,`endedAtEpochMs` = ?,`cameraFacing` = ?,`audioEnabled` = ?,`resolutionWidth` = ?,`resolutionHeight` = ?,`fps` = ?,`storageProfile` = ?,`state` = ?,`mediaStoreUri` = ?,`displayFileName` = ?,`durationMs` = ?,`fileSizeBytes` = ?,`sha256Hash` = ?,`recoveryRequired` = ?,`errorDiagnostic` = ?,`isAudioOnly` = ?,`linkedSessionId` = ? WHERE `sessionId` = ?";
   }

   public void bind(g_2 statement, SessionEntity entity) {
      // The SET value for sessionId is the same id used in the WHERE clause, so an update never
      // changes a row's key.
      statement.J(entity.getSessionId(), 1);
      statement.t(entity.getStartedAtEpochMs(), 2);
      if (entity.getEndedAtEpochMs() == null) {
         statement.r(3);
      } else {
         statement.t(entity.getEndedAtEpochMs(), 3);
      }

      statement.J(this.dao.__converters.fromCameraFacing(entity.getCameraFacing()), 4);
      statement.t((long)(entity.getAudioEnabled() ? 1 : 0), 5);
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

      // The WHERE key is the entity's own id. If no row has that id, nothing is updated and
      // nothing is inserted.
      statement.J(entity.getSessionId(), 20);
   }
}
