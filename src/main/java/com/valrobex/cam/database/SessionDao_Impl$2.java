package com.valrobex.cam.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds SegmentEntity fields for INSERT OR REPLACE. A conflicting row is replaced in full.
 */
public final class SessionDao_Impl$2 extends EntityInsertionAdapter {
   public SessionDao_Impl$2(RoomDatabase $database) {
      super($database);
   }

   @Override
   protected void bind(SupportSQLiteStatement statement, Object entity) {
      bind(statement, (SegmentEntity) entity);
   }

   public String createQuery() {
      // There are eight placeholders, and their order must equal the column list.
      return "INSERT OR REPLACE INTO `segments` (`segmentId`,`sessionId`,`segmentIndex`,`startedAtEpochMs`,`endedAtEpochMs`,`mediaStoreUri`,`sizeBytes`,`finalized`) VALUES (?,?,?,?,?,?,?,?)";
   }

   public void bind(SupportSQLiteStatement statement, SegmentEntity entity) {
      statement.bindString(1, entity.getSegmentId());
      statement.bindString(2, entity.getSessionId());
      statement.bindLong(3, (long)entity.getSegmentIndex());
      statement.bindLong(4, entity.getStartedAtEpochMs());
      if (entity.getEndedAtEpochMs() == null) {
         statement.bindNull(5);
      } else {
         statement.bindLong(5, entity.getEndedAtEpochMs());
      }

      if (entity.getMediaStoreUri() == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, entity.getMediaStoreUri());
      }

      if (entity.getSizeBytes() == null) {
         statement.bindNull(7);
      } else {
         statement.bindLong(7, entity.getSizeBytes());
      }

      // Written as 1 or 0 to match the readers' non-zero test.
      statement.bindLong(8, (long)(entity.getFinalized() ? 1 : 0));
   }
}
