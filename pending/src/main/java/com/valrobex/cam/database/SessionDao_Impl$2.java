package com.valrobex.cam.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import q2.g_2;

/**
 * Binds SegmentEntity fields for INSERT OR REPLACE. A conflicting row is replaced in full.
 */
public final class SessionDao_Impl$2 extends EntityInsertionAdapter {
   public SessionDao_Impl$2(RoomDatabase $database) {
      super($database);
   }

   @Override
   public void bind(g_2 statement, Object entity) {
      bind(statement, (SegmentEntity) entity);
   }

   public String createQuery() {
      // There are eight placeholders, and their order must equal the column list.
      return "INSERT OR REPLACE INTO `segments` (`segmentId`,`sessionId`,`segmentIndex`,`startedAtEpochMs`,`endedAtEpochMs`,`mediaStoreUri`,`sizeBytes`,`finalized`) VALUES (?,?,?,?,?,?,?,?)";
   }

   public void bind(g_2 statement, SegmentEntity entity) {
      statement.J(entity.getSegmentId(), 1);
      statement.J(entity.getSessionId(), 2);
      statement.t((long)entity.getSegmentIndex(), 3);
      statement.t(entity.getStartedAtEpochMs(), 4);
      if (entity.getEndedAtEpochMs() == null) {
         statement.r(5);
      } else {
         statement.t(entity.getEndedAtEpochMs(), 5);
      }

      if (entity.getMediaStoreUri() == null) {
         statement.r(6);
      } else {
         statement.J(entity.getMediaStoreUri(), 6);
      }

      if (entity.getSizeBytes() == null) {
         statement.r(7);
      } else {
         statement.t(entity.getSizeBytes(), 7);
      }

      // Written as 1 or 0 to match the readers' non-zero test.
      statement.t((long)(entity.getFinalized() ? 1 : 0), 8);
   }
}
