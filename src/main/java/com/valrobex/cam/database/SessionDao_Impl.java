/*
 * Stores and reads recording sessions and their segments in the `sessions` and `segments` SQLite
 * tables through Room, as the implementation of SessionDao. The three write methods each wrap one
 * adapter call in a transaction. They run it inline when the caller already holds an open
 * transaction, and otherwise through CoroutinesRoom, returning either the coroutine-suspended
 * marker or Unit. The one-shot reads bind their arguments into a RoomSQLiteQuery and map each
 * cursor row column by column into SessionEntity or SegmentEntity, then close the cursor and
 * release the statement. The two observe methods return Flows that rerun the same mapping whenever
 * Room reports the named table changed. Enum-typed columns go through the shared Converters
 * instance, which the session insert and update adapters reach through their dao reference.
 */
package com.valrobex.cam.database;


import app.recording.RecordingState;

import androidx.room.util.CursorUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.valrobex.cam.evidence.CameraFacing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;

import app.storage.RecordingMode;

/**
 * Silences unchecked and deprecation warnings; the raw EntityInsertionAdapter and
 * EntityDeletionOrUpdateAdapter subclasses and the cast inside rethrow$ are among the unchecked
 * sources.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SessionDao_Impl implements SessionDao {
  // Static holder used by getRequiredConverters; Companion's constructor is private, so this is
  // the only instance created here.
  public static final Companion Companion = new Companion();

  // Database that every transaction and query in this class runs against; the same instance is
  // handed to each adapter.
  private final RoomDatabase __db;

  // Writes sessions with INSERT OR REPLACE, so upsertSession overwrites a row that conflicts on a
  // key or unique column instead of failing.
  private final EntityInsertionAdapter<SessionEntity> __insertionAdapterOfSessionEntity;

  // Writes segments with INSERT OR REPLACE; used only by upsertSegment.
  private final EntityInsertionAdapter<SegmentEntity> __insertionAdapterOfSegmentEntity;

  // Rewrites an existing session row matched by sessionId; used only by updateSession, and it
  // never inserts.
  private final EntityDeletionOrUpdateAdapter<SessionEntity> __updateAdapterOfSessionEntity;

  // Turns CameraFacing, RecordingMode and RecordingState into stored strings and back. It is
  // package-private so the nested session adapters can reach it through their dao field.
  final Converters __converters = new Converters();

  // Builds each adapter once per DAO. Passing this is enough for the session adapters to use
  // __converters, because Java runs field initializers before the constructor body, so the
  // converters already exist.
  public SessionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSessionEntity = new SessionInsertionAdapter(__db, this);
    this.__insertionAdapterOfSegmentEntity = new SegmentInsertionAdapter(__db);
    this.__updateAdapterOfSessionEntity = new SessionUpdateAdapter(__db, this);
  }

  // Inserts or replaces one session row inside a transaction and completes with Unit.
  @Override
  public Object upsertSession(final SessionEntity session, final Continuation $completion) {
    // Any Throwable, including a checked Exception declared by _callable.call(), is rethrown
    // unchanged through rethrow$, so the coroutine caller sees the original exception with no
    // wrapper.
    try {
      // The transaction body calls setTransactionSuccessful only after insert returns normally. If
      // insert throws, the finally block ends the transaction without that mark and the write is
      // rolled back.
      final Callable<Unit> _callable = new Callable<Unit>() {
        @Override
        public Unit call() throws Exception {
          __db.beginTransaction();
          try {
            __insertionAdapterOfSessionEntity.insert(session);
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            // Runs on success and on failure so every beginTransaction is matched by exactly one
            // endTransaction.
            __db.endTransaction();
          }
        }
      };
      final Object _result;
      // When the caller is already inside a transaction on an open database, the body runs inline
      // on the current thread and joins that outer transaction. Nothing is dispatched elsewhere,
      // and this branch never suspends.
      if (__db.isOpenInternal() && __db.inTransaction()) {
        _result = _callable.call();
      } else {
        // Otherwise CoroutinesRoom runs the callable with inTransaction true, on Room's
        // transaction dispatcher, and this call may suspend.
        _result = CoroutinesRoom.execute(__db, true, _callable, $completion);
      }
      // COROUTINE_SUSPENDED must be handed back as is, so the Kotlin caller suspends and later
      // resumes through $completion. Any other value means the work already finished, and the
      // method completes with Unit.
      if (_result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
        return _result;
      }
      return Unit.INSTANCE;
    } catch (Throwable _error) {
      throw rethrow$(_error);
    }
  }

  // Overwrites every column of the session whose sessionId equals session's own, inside a
  // transaction. A session absent from the table is not inserted.
  @Override
  public Object updateSession(final SessionEntity session, final Continuation $completion) {
    try {
      final Callable<Unit> _callable = new Callable<Unit>() {
        @Override
        public Unit call() throws Exception {
          __db.beginTransaction();
          try {
            // handle binds all columns plus the WHERE key and returns the affected-row count,
            // which is discarded here. A session with no matching row therefore completes normally
            // with zero rows changed.
            __updateAdapterOfSessionEntity.handle(session);
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        }
      };
      final Object _result;
      // Same dispatch rule as upsertSession: inline inside an existing open transaction, otherwise
      // through CoroutinesRoom with a transaction.
      if (__db.isOpenInternal() && __db.inTransaction()) {
        _result = _callable.call();
      } else {
        _result = CoroutinesRoom.execute(__db, true, _callable, $completion);
      }
      if (_result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
        return _result;
      }
      return Unit.INSTANCE;
    } catch (Throwable _error) {
      throw rethrow$(_error);
    }
  }

  // Inserts or replaces one segment row. On a key conflict SQLite deletes the old row and inserts
  // this one, so no column of the previous row survives.
  @Override
  public Object upsertSegment(final SegmentEntity segment,
      final Continuation $completion) {
    try {
      final Callable<Unit> _callable = new Callable<Unit>() {
        @Override
        public Unit call() throws Exception {
          __db.beginTransaction();
          try {
            // The statement text and the bind order come from SegmentInsertionAdapter; a failure
            // here skips setTransactionSuccessful and rolls back.
            __insertionAdapterOfSegmentEntity.insert(segment);
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        }
      };
      final Object _result;
      // An already-open transaction is joined inline; otherwise the write is dispatched and may
      // suspend, with the marker passed back below.
      if (__db.isOpenInternal() && __db.inTransaction()) {
        _result = _callable.call();
      } else {
        _result = CoroutinesRoom.execute(__db, true, _callable, $completion);
      }
      if (_result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
        return _result;
      }
      return Unit.INSTANCE;
    } catch (Throwable _error) {
      throw rethrow$(_error);
    }
  }

  // Loads every session whose stored state is one of four listed values. The SQL has no ORDER BY,
  // so the order of the returned list is not defined.
  @Override
  public Object getSessionsNeedingRecovery(final Continuation $completion) {
    // Matching compares the text the converter wrote for state against the four literals with
    // SQLite's default case-sensitive comparison. A row stored as 'RECORDING' is returned, while
    // any other value, even one differing only in case, is left out.
    final String _sql = "SELECT * FROM sessions WHERE state IN ('PREPARING', 'RECORDING', 'PAUSED_IF_SUPPORTED', 'FINALIZING')";
    // Zero bind arguments because the states are literals inside the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // inTransaction false: this read runs through CoroutinesRoom without opening a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SessionEntity>>() {
      @Override
      public List<SessionEntity> call() throws Exception {
        // Runs the query with no cancellation signal passed to the cursor, and with the
        // copy-into-memory flag off.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. A name missing from the
          // result set throws here, before any row is mapped, and the finally block still releases
          // everything.
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfStartedAtEpochMs = CursorUtil.getColumnIndexOrThrow(_cursor, "startedAtEpochMs");
          final int _cursorIndexOfEndedAtEpochMs = CursorUtil.getColumnIndexOrThrow(_cursor, "endedAtEpochMs");
          final int _cursorIndexOfCameraFacing = CursorUtil.getColumnIndexOrThrow(_cursor, "cameraFacing");
          final int _cursorIndexOfAudioEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "audioEnabled");
          final int _cursorIndexOfResolutionWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "resolutionWidth");
          final int _cursorIndexOfResolutionHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "resolutionHeight");
          final int _cursorIndexOfFps = CursorUtil.getColumnIndexOrThrow(_cursor, "fps");
          final int _cursorIndexOfStorageProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "storageProfile");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfMediaStoreUri = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaStoreUri");
          final int _cursorIndexOfDisplayFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayFileName");
          final int _cursorIndexOfDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMs");
          final int _cursorIndexOfFileSizeBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSizeBytes");
          final int _cursorIndexOfSha256Hash = CursorUtil.getColumnIndexOrThrow(_cursor, "sha256Hash");
          final int _cursorIndexOfRecoveryRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "recoveryRequired");
          final int _cursorIndexOfErrorDiagnostic = CursorUtil.getColumnIndexOrThrow(_cursor, "errorDiagnostic");
          final int _cursorIndexOfIsAudioOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "isAudioOnly");
          final int _cursorIndexOfLinkedSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedSessionId");
          // The list is pre-sized from the row count. No matching rows gives an empty list, not
          // null.
          final List<SessionEntity> _result = new ArrayList<SessionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SessionEntity _item;
            final String _tmpSessionId;
            _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
            final long _tmpStartedAtEpochMs;
            _tmpStartedAtEpochMs = _cursor.getLong(_cursorIndexOfStartedAtEpochMs);
            final Long _tmpEndedAtEpochMs;
            // Nullable column: SQL NULL becomes a null Long rather than 0, so callers can tell
            // "not ended" apart from epoch 0.
            if (_cursor.isNull(_cursorIndexOfEndedAtEpochMs)) {
              _tmpEndedAtEpochMs = null;
            } else {
              _tmpEndedAtEpochMs = _cursor.getLong(_cursorIndexOfEndedAtEpochMs);
            }
            final CameraFacing _tmpCameraFacing;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCameraFacing);
            // The stored string is turned back into the enum by the shared converter. There is no
            // isNull check first, so the converter receives whatever getString returns.
            _tmpCameraFacing = __converters.toCameraFacing(_tmp);
            final boolean _tmpAudioEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAudioEnabled);
            // Booleans are stored as integers. Any nonzero value reads as true, so a stored 1 or 2
            // both give true, and only 0 gives false.
            _tmpAudioEnabled = _tmp_1 != 0;
            final int _tmpResolutionWidth;
            _tmpResolutionWidth = _cursor.getInt(_cursorIndexOfResolutionWidth);
            final int _tmpResolutionHeight;
            _tmpResolutionHeight = _cursor.getInt(_cursorIndexOfResolutionHeight);
            final int _tmpFps;
            _tmpFps = _cursor.getInt(_cursorIndexOfFps);
            final RecordingMode _tmpStorageProfile;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfStorageProfile);
            // Storage profile text is converted back to RecordingMode through the converter's
            // toStorageProfile.
            _tmpStorageProfile = __converters.toStorageProfile(_tmp_2);
            final RecordingState _tmpState;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfState);
            // The same state text the WHERE clause matched is converted back to RecordingState.
            _tmpState = __converters.toRecordingState(_tmp_3);
            final String _tmpMediaStoreUri;
            if (_cursor.isNull(_cursorIndexOfMediaStoreUri)) {
              _tmpMediaStoreUri = null;
            } else {
              _tmpMediaStoreUri = _cursor.getString(_cursorIndexOfMediaStoreUri);
            }
            final String _tmpDisplayFileName;
            if (_cursor.isNull(_cursorIndexOfDisplayFileName)) {
              _tmpDisplayFileName = null;
            } else {
              _tmpDisplayFileName = _cursor.getString(_cursorIndexOfDisplayFileName);
            }
            final long _tmpDurationMs;
            // durationMs is read as a primitive long with no null branch, unlike the nullable
            // fileSizeBytes that follows.
            _tmpDurationMs = _cursor.getLong(_cursorIndexOfDurationMs);
            final Long _tmpFileSizeBytes;
            if (_cursor.isNull(_cursorIndexOfFileSizeBytes)) {
              _tmpFileSizeBytes = null;
            } else {
              _tmpFileSizeBytes = _cursor.getLong(_cursorIndexOfFileSizeBytes);
            }
            final String _tmpSha256Hash;
            if (_cursor.isNull(_cursorIndexOfSha256Hash)) {
              _tmpSha256Hash = null;
            } else {
              _tmpSha256Hash = _cursor.getString(_cursorIndexOfSha256Hash);
            }
            final boolean _tmpRecoveryRequired;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfRecoveryRequired);
            // Same nonzero-means-true rule as audioEnabled.
            _tmpRecoveryRequired = _tmp_4 != 0;
            final String _tmpErrorDiagnostic;
            if (_cursor.isNull(_cursorIndexOfErrorDiagnostic)) {
              _tmpErrorDiagnostic = null;
            } else {
              _tmpErrorDiagnostic = _cursor.getString(_cursorIndexOfErrorDiagnostic);
            }
            final boolean _tmpIsAudioOnly;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsAudioOnly);
            _tmpIsAudioOnly = _tmp_5 != 0;
            final String _tmpLinkedSessionId;
            if (_cursor.isNull(_cursorIndexOfLinkedSessionId)) {
              _tmpLinkedSessionId = null;
            } else {
              _tmpLinkedSessionId = _cursor.getString(_cursorIndexOfLinkedSessionId);
            }
            // Arguments follow the SessionEntity constructor order. Adding or reordering a column
            // needs the same change here, in getSession, in observeSessions and in both session
            // adapters.
            _item = new SessionEntity(_tmpSessionId,_tmpStartedAtEpochMs,_tmpEndedAtEpochMs,_tmpCameraFacing,_tmpAudioEnabled,_tmpResolutionWidth,_tmpResolutionHeight,_tmpFps,_tmpStorageProfile,_tmpState,_tmpMediaStoreUri,_tmpDisplayFileName,_tmpDurationMs,_tmpFileSizeBytes,_tmpSha256Hash,_tmpRecoveryRequired,_tmpErrorDiagnostic,_tmpIsAudioOnly,_tmpLinkedSessionId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement in finally frees both whether mapping
          // returns or throws. The statement is run only once, so it is released here, unlike in
          // the Flow queries.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Looks up one session by sessionId and completes with it, or with null when no row matches.
  @Override
  public Object getSession(final String sessionId,
      final Continuation $completion) {
    final String _sql = "SELECT * FROM sessions WHERE sessionId = ?";
    // One placeholder, bound at index 1 because SQLite argument positions start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, sessionId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SessionEntity>() {
      @Override
      public SessionEntity call() throws Exception {
        // The bound statement runs once in this callable and is released in the finally block
        // below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfStartedAtEpochMs = CursorUtil.getColumnIndexOrThrow(_cursor, "startedAtEpochMs");
          final int _cursorIndexOfEndedAtEpochMs = CursorUtil.getColumnIndexOrThrow(_cursor, "endedAtEpochMs");
          final int _cursorIndexOfCameraFacing = CursorUtil.getColumnIndexOrThrow(_cursor, "cameraFacing");
          final int _cursorIndexOfAudioEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "audioEnabled");
          final int _cursorIndexOfResolutionWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "resolutionWidth");
          final int _cursorIndexOfResolutionHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "resolutionHeight");
          final int _cursorIndexOfFps = CursorUtil.getColumnIndexOrThrow(_cursor, "fps");
          final int _cursorIndexOfStorageProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "storageProfile");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfMediaStoreUri = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaStoreUri");
          final int _cursorIndexOfDisplayFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayFileName");
          final int _cursorIndexOfDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMs");
          final int _cursorIndexOfFileSizeBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSizeBytes");
          final int _cursorIndexOfSha256Hash = CursorUtil.getColumnIndexOrThrow(_cursor, "sha256Hash");
          final int _cursorIndexOfRecoveryRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "recoveryRequired");
          final int _cursorIndexOfErrorDiagnostic = CursorUtil.getColumnIndexOrThrow(_cursor, "errorDiagnostic");
          final int _cursorIndexOfIsAudioOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "isAudioOnly");
          final int _cursorIndexOfLinkedSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedSessionId");
          final SessionEntity _result;
          // Only the first row is read; if more rows matched, the rest are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpSessionId;
            _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
            final long _tmpStartedAtEpochMs;
            _tmpStartedAtEpochMs = _cursor.getLong(_cursorIndexOfStartedAtEpochMs);
            final Long _tmpEndedAtEpochMs;
            if (_cursor.isNull(_cursorIndexOfEndedAtEpochMs)) {
              _tmpEndedAtEpochMs = null;
            } else {
              _tmpEndedAtEpochMs = _cursor.getLong(_cursorIndexOfEndedAtEpochMs);
            }
            final CameraFacing _tmpCameraFacing;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCameraFacing);
            // Converter use, nullable handling and 0/1 booleans are identical to
            // getSessionsNeedingRecovery, so a stored row maps to the same SessionEntity through
            // either method.
            _tmpCameraFacing = __converters.toCameraFacing(_tmp);
            final boolean _tmpAudioEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAudioEnabled);
            _tmpAudioEnabled = _tmp_1 != 0;
            final int _tmpResolutionWidth;
            _tmpResolutionWidth = _cursor.getInt(_cursorIndexOfResolutionWidth);
            final int _tmpResolutionHeight;
            _tmpResolutionHeight = _cursor.getInt(_cursorIndexOfResolutionHeight);
            final int _tmpFps;
            _tmpFps = _cursor.getInt(_cursorIndexOfFps);
            final RecordingMode _tmpStorageProfile;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfStorageProfile);
            _tmpStorageProfile = __converters.toStorageProfile(_tmp_2);
            final RecordingState _tmpState;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfState);
            _tmpState = __converters.toRecordingState(_tmp_3);
            final String _tmpMediaStoreUri;
            if (_cursor.isNull(_cursorIndexOfMediaStoreUri)) {
              _tmpMediaStoreUri = null;
            } else {
              _tmpMediaStoreUri = _cursor.getString(_cursorIndexOfMediaStoreUri);
            }
            final String _tmpDisplayFileName;
            if (_cursor.isNull(_cursorIndexOfDisplayFileName)) {
              _tmpDisplayFileName = null;
            } else {
              _tmpDisplayFileName = _cursor.getString(_cursorIndexOfDisplayFileName);
            }
            final long _tmpDurationMs;
            _tmpDurationMs = _cursor.getLong(_cursorIndexOfDurationMs);
            final Long _tmpFileSizeBytes;
            if (_cursor.isNull(_cursorIndexOfFileSizeBytes)) {
              _tmpFileSizeBytes = null;
            } else {
              _tmpFileSizeBytes = _cursor.getLong(_cursorIndexOfFileSizeBytes);
            }
            final String _tmpSha256Hash;
            if (_cursor.isNull(_cursorIndexOfSha256Hash)) {
              _tmpSha256Hash = null;
            } else {
              _tmpSha256Hash = _cursor.getString(_cursorIndexOfSha256Hash);
            }
            final boolean _tmpRecoveryRequired;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfRecoveryRequired);
            _tmpRecoveryRequired = _tmp_4 != 0;
            final String _tmpErrorDiagnostic;
            if (_cursor.isNull(_cursorIndexOfErrorDiagnostic)) {
              _tmpErrorDiagnostic = null;
            } else {
              _tmpErrorDiagnostic = _cursor.getString(_cursorIndexOfErrorDiagnostic);
            }
            final boolean _tmpIsAudioOnly;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsAudioOnly);
            _tmpIsAudioOnly = _tmp_5 != 0;
            final String _tmpLinkedSessionId;
            if (_cursor.isNull(_cursorIndexOfLinkedSessionId)) {
              _tmpLinkedSessionId = null;
            } else {
              _tmpLinkedSessionId = _cursor.getString(_cursorIndexOfLinkedSessionId);
            }
            _result = new SessionEntity(_tmpSessionId,_tmpStartedAtEpochMs,_tmpEndedAtEpochMs,_tmpCameraFacing,_tmpAudioEnabled,_tmpResolutionWidth,_tmpResolutionHeight,_tmpFps,_tmpStorageProfile,_tmpState,_tmpMediaStoreUri,_tmpDisplayFileName,_tmpDurationMs,_tmpFileSizeBytes,_tmpSha256Hash,_tmpRecoveryRequired,_tmpErrorDiagnostic,_tmpIsAudioOnly,_tmpLinkedSessionId);
          } else {
            // No matching row yields null rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns a Flow of every session, newest startedAtEpochMs first, that emits a freshly built
  // list each time Room reports the sessions table changed.
  @Override
  public Flow observeSessions() {
    // Descending order: a session with startedAtEpochMs 2000 is listed before one with 1000.
    final String _sql = "SELECT * FROM sessions ORDER BY startedAtEpochMs DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the sessions table is observed, so writes to segments do not rerun this query. Each
    // invalidation calls the callable again against the same statement.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"sessions"}, new Callable<List<SessionEntity>>() {
      @Override
      public List<SessionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfStartedAtEpochMs = CursorUtil.getColumnIndexOrThrow(_cursor, "startedAtEpochMs");
          final int _cursorIndexOfEndedAtEpochMs = CursorUtil.getColumnIndexOrThrow(_cursor, "endedAtEpochMs");
          final int _cursorIndexOfCameraFacing = CursorUtil.getColumnIndexOrThrow(_cursor, "cameraFacing");
          final int _cursorIndexOfAudioEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "audioEnabled");
          final int _cursorIndexOfResolutionWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "resolutionWidth");
          final int _cursorIndexOfResolutionHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "resolutionHeight");
          final int _cursorIndexOfFps = CursorUtil.getColumnIndexOrThrow(_cursor, "fps");
          final int _cursorIndexOfStorageProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "storageProfile");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfMediaStoreUri = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaStoreUri");
          final int _cursorIndexOfDisplayFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayFileName");
          final int _cursorIndexOfDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMs");
          final int _cursorIndexOfFileSizeBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSizeBytes");
          final int _cursorIndexOfSha256Hash = CursorUtil.getColumnIndexOrThrow(_cursor, "sha256Hash");
          final int _cursorIndexOfRecoveryRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "recoveryRequired");
          final int _cursorIndexOfErrorDiagnostic = CursorUtil.getColumnIndexOrThrow(_cursor, "errorDiagnostic");
          final int _cursorIndexOfIsAudioOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "isAudioOnly");
          final int _cursorIndexOfLinkedSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedSessionId");
          // Each emission builds a new list; an empty table emits an empty list.
          final List<SessionEntity> _result = new ArrayList<SessionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SessionEntity _item;
            final String _tmpSessionId;
            _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
            final long _tmpStartedAtEpochMs;
            _tmpStartedAtEpochMs = _cursor.getLong(_cursorIndexOfStartedAtEpochMs);
            final Long _tmpEndedAtEpochMs;
            if (_cursor.isNull(_cursorIndexOfEndedAtEpochMs)) {
              _tmpEndedAtEpochMs = null;
            } else {
              _tmpEndedAtEpochMs = _cursor.getLong(_cursorIndexOfEndedAtEpochMs);
            }
            final CameraFacing _tmpCameraFacing;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCameraFacing);
            _tmpCameraFacing = __converters.toCameraFacing(_tmp);
            final boolean _tmpAudioEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAudioEnabled);
            _tmpAudioEnabled = _tmp_1 != 0;
            final int _tmpResolutionWidth;
            _tmpResolutionWidth = _cursor.getInt(_cursorIndexOfResolutionWidth);
            final int _tmpResolutionHeight;
            _tmpResolutionHeight = _cursor.getInt(_cursorIndexOfResolutionHeight);
            final int _tmpFps;
            _tmpFps = _cursor.getInt(_cursorIndexOfFps);
            final RecordingMode _tmpStorageProfile;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfStorageProfile);
            _tmpStorageProfile = __converters.toStorageProfile(_tmp_2);
            final RecordingState _tmpState;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfState);
            _tmpState = __converters.toRecordingState(_tmp_3);
            final String _tmpMediaStoreUri;
            if (_cursor.isNull(_cursorIndexOfMediaStoreUri)) {
              _tmpMediaStoreUri = null;
            } else {
              _tmpMediaStoreUri = _cursor.getString(_cursorIndexOfMediaStoreUri);
            }
            final String _tmpDisplayFileName;
            if (_cursor.isNull(_cursorIndexOfDisplayFileName)) {
              _tmpDisplayFileName = null;
            } else {
              _tmpDisplayFileName = _cursor.getString(_cursorIndexOfDisplayFileName);
            }
            final long _tmpDurationMs;
            _tmpDurationMs = _cursor.getLong(_cursorIndexOfDurationMs);
            final Long _tmpFileSizeBytes;
            if (_cursor.isNull(_cursorIndexOfFileSizeBytes)) {
              _tmpFileSizeBytes = null;
            } else {
              _tmpFileSizeBytes = _cursor.getLong(_cursorIndexOfFileSizeBytes);
            }
            final String _tmpSha256Hash;
            if (_cursor.isNull(_cursorIndexOfSha256Hash)) {
              _tmpSha256Hash = null;
            } else {
              _tmpSha256Hash = _cursor.getString(_cursorIndexOfSha256Hash);
            }
            final boolean _tmpRecoveryRequired;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfRecoveryRequired);
            _tmpRecoveryRequired = _tmp_4 != 0;
            final String _tmpErrorDiagnostic;
            if (_cursor.isNull(_cursorIndexOfErrorDiagnostic)) {
              _tmpErrorDiagnostic = null;
            } else {
              _tmpErrorDiagnostic = _cursor.getString(_cursorIndexOfErrorDiagnostic);
            }
            final boolean _tmpIsAudioOnly;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsAudioOnly);
            _tmpIsAudioOnly = _tmp_5 != 0;
            final String _tmpLinkedSessionId;
            if (_cursor.isNull(_cursorIndexOfLinkedSessionId)) {
              _tmpLinkedSessionId = null;
            } else {
              _tmpLinkedSessionId = _cursor.getString(_cursorIndexOfLinkedSessionId);
            }
            // Same constructor order as the other session reads.
            _item = new SessionEntity(_tmpSessionId,_tmpStartedAtEpochMs,_tmpEndedAtEpochMs,_tmpCameraFacing,_tmpAudioEnabled,_tmpResolutionWidth,_tmpResolutionHeight,_tmpFps,_tmpStorageProfile,_tmpState,_tmpMediaStoreUri,_tmpDisplayFileName,_tmpDurationMs,_tmpFileSizeBytes,_tmpSha256Hash,_tmpRecoveryRequired,_tmpErrorDiagnostic,_tmpIsAudioOnly,_tmpLinkedSessionId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement must stay usable because the callable
          // runs again on every invalidation.
          _cursor.close();
        }
      }

      // The statement is released when this callable is garbage-collected, because no single run
      // can know it is the last one.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Loads all segments of one session in ascending segmentIndex order. For example, rows inserted
  // with indexes 2, 0, 1 come back as 0, 1, 2, and an unknown sessionId gives an empty list.
  @Override
  public Object getSegments(final String sessionId,
      final Continuation $completion) {
    final String _sql = "SELECT * FROM segments WHERE sessionId = ? ORDER BY segmentIndex ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // sessionId fills the single placeholder at position 1.
    _statement.bindString(_argIndex, sessionId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SegmentEntity>>() {
      @Override
      public List<SegmentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Segment columns are resolved by name once, and the cursor stays within this callable.
          final int _cursorIndexOfSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentId");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfSegmentIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentIndex");
          final int _cursorIndexOfStartedAtEpochMs = CursorUtil.getColumnIndexOrThrow(_cursor, "startedAtEpochMs");
          final int _cursorIndexOfEndedAtEpochMs = CursorUtil.getColumnIndexOrThrow(_cursor, "endedAtEpochMs");
          final int _cursorIndexOfMediaStoreUri = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaStoreUri");
          final int _cursorIndexOfSizeBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeBytes");
          final int _cursorIndexOfFinalized = CursorUtil.getColumnIndexOrThrow(_cursor, "finalized");
          // Pre-sized from the row count; the list is never null.
          final List<SegmentEntity> _result = new ArrayList<SegmentEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SegmentEntity _item;
            final String _tmpSegmentId;
            _tmpSegmentId = _cursor.getString(_cursorIndexOfSegmentId);
            final String _tmpSessionId;
            _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
            final int _tmpSegmentIndex;
            _tmpSegmentIndex = _cursor.getInt(_cursorIndexOfSegmentIndex);
            final long _tmpStartedAtEpochMs;
            _tmpStartedAtEpochMs = _cursor.getLong(_cursorIndexOfStartedAtEpochMs);
            final Long _tmpEndedAtEpochMs;
            if (_cursor.isNull(_cursorIndexOfEndedAtEpochMs)) {
              _tmpEndedAtEpochMs = null;
            } else {
              _tmpEndedAtEpochMs = _cursor.getLong(_cursorIndexOfEndedAtEpochMs);
            }
            final String _tmpMediaStoreUri;
            if (_cursor.isNull(_cursorIndexOfMediaStoreUri)) {
              _tmpMediaStoreUri = null;
            } else {
              _tmpMediaStoreUri = _cursor.getString(_cursorIndexOfMediaStoreUri);
            }
            // sizeBytes is nullable: SQL NULL stays null instead of becoming 0.
            final Long _tmpSizeBytes;
            if (_cursor.isNull(_cursorIndexOfSizeBytes)) {
              _tmpSizeBytes = null;
            } else {
              _tmpSizeBytes = _cursor.getLong(_cursorIndexOfSizeBytes);
            }
            final boolean _tmpFinalized;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFinalized);
            // finalized is stored as an integer; nonzero reads as true.
            _tmpFinalized = _tmp != 0;
            // Arguments follow the SegmentEntity constructor order, matching the position order
            // used by SegmentInsertionAdapter.
            _item = new SegmentEntity(_tmpSegmentId,_tmpSessionId,_tmpSegmentIndex,_tmpStartedAtEpochMs,_tmpEndedAtEpochMs,_tmpMediaStoreUri,_tmpSizeBytes,_tmpFinalized);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // This statement is run once, so it is released with the cursor.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns a Flow of one session's segments in segmentIndex order, rerun whenever the segments
  // table changes, including changes to rows of other sessions.
  @Override
  public Flow observeSegments(final String sessionId) {
    final String _sql = "SELECT * FROM segments WHERE sessionId = ? ORDER BY segmentIndex ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // sessionId is bound once here and every rerun reuses this statement, so the Flow stays tied
    // to that one session.
    _statement.bindString(_argIndex, sessionId);
    // Observes only the segments table; session row writes alone do not trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"segments"}, new Callable<List<SegmentEntity>>() {
      @Override
      public List<SegmentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentId");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfSegmentIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentIndex");
          final int _cursorIndexOfStartedAtEpochMs = CursorUtil.getColumnIndexOrThrow(_cursor, "startedAtEpochMs");
          final int _cursorIndexOfEndedAtEpochMs = CursorUtil.getColumnIndexOrThrow(_cursor, "endedAtEpochMs");
          final int _cursorIndexOfMediaStoreUri = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaStoreUri");
          final int _cursorIndexOfSizeBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeBytes");
          final int _cursorIndexOfFinalized = CursorUtil.getColumnIndexOrThrow(_cursor, "finalized");
          final List<SegmentEntity> _result = new ArrayList<SegmentEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SegmentEntity _item;
            final String _tmpSegmentId;
            _tmpSegmentId = _cursor.getString(_cursorIndexOfSegmentId);
            final String _tmpSessionId;
            _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
            final int _tmpSegmentIndex;
            _tmpSegmentIndex = _cursor.getInt(_cursorIndexOfSegmentIndex);
            final long _tmpStartedAtEpochMs;
            _tmpStartedAtEpochMs = _cursor.getLong(_cursorIndexOfStartedAtEpochMs);
            final Long _tmpEndedAtEpochMs;
            if (_cursor.isNull(_cursorIndexOfEndedAtEpochMs)) {
              _tmpEndedAtEpochMs = null;
            } else {
              _tmpEndedAtEpochMs = _cursor.getLong(_cursorIndexOfEndedAtEpochMs);
            }
            final String _tmpMediaStoreUri;
            if (_cursor.isNull(_cursorIndexOfMediaStoreUri)) {
              _tmpMediaStoreUri = null;
            } else {
              _tmpMediaStoreUri = _cursor.getString(_cursorIndexOfMediaStoreUri);
            }
            final Long _tmpSizeBytes;
            if (_cursor.isNull(_cursorIndexOfSizeBytes)) {
              _tmpSizeBytes = null;
            } else {
              _tmpSizeBytes = _cursor.getLong(_cursorIndexOfSizeBytes);
            }
            final boolean _tmpFinalized;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFinalized);
            _tmpFinalized = _tmp != 0;
            _item = new SegmentEntity(_tmpSegmentId,_tmpSessionId,_tmpSegmentIndex,_tmpStartedAtEpochMs,_tmpEndedAtEpochMs,_tmpMediaStoreUri,_tmpSizeBytes,_tmpFinalized);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement is kept for the next invalidation.
          _cursor.close();
        }
      }

      // Releases the long-lived statement once the callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Delegates to the companion. The list is empty, and __converters is constructed directly in its
  // field initializer.
  public static List<Class<?>> getRequiredConverters() {
    return Companion.getRequiredConverters();
  }

  // Rethrows a checked exception from a callable without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original Throwable is thrown with its real
    // type. This method never returns; callers write throw rethrow$(...) only to satisfy the
    // compiler.
    throw (T) thrown;
  }

  // Stateless static holder for getRequiredConverters.
  public static final class Companion {
    private Companion() {
    }

    public final List<Class<?>> getRequiredConverters() {
      // Returns the shared immutable empty list.
      return Collections.emptyList();
    }
  }

  // Binds a SessionEntity into the 19-placeholder INSERT OR REPLACE. It keeps the DAO only to
  // reach its converters.
  static final class SessionInsertionAdapter extends EntityInsertionAdapter {
   final SessionDao_Impl dao;

   public SessionInsertionAdapter(RoomDatabase database, SessionDao_Impl dao) {
      super(database);
      this.dao = dao;
   }

   /**
    * Untyped entry point that casts to SessionEntity, so any other object throws
    * ClassCastException here.
    */
   @Override
   protected void bind(SupportSQLiteStatement statement, Object entity) {
      bind(statement, (SessionEntity) entity);
   }

   /**
    * The column order here fixes placeholder positions 1 to 19 in bind. With REPLACE, a
    * conflicting row is deleted and this one inserted.
    */
   public String createQuery() {
      return "INSERT OR REPLACE INTO `sessions` (`sessionId`,`startedAtEpochMs`,`endedAtEpochMs`,`cameraFacing`,`audioEnabled`,`resolutionWidth`,`resolutionHeight`,`fps`,`storageProfile`,`state`,`mediaStoreUri`,`displayFileName`,`durationMs`,`fileSizeBytes`,`sha256Hash`,`recoveryRequired`,`errorDiagnostic`,`isAudioOnly`,`linkedSessionId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   /**
    * Positions must match createQuery exactly: 1 is sessionId, 4 cameraFacing, 10 state, 19
    * linkedSessionId. A shift would write values into the wrong columns.
    */
   public void bind(SupportSQLiteStatement statement, SessionEntity entity) {
      statement.bindString(1, entity.getSessionId());
      statement.bindLong(2, entity.getStartedAtEpochMs());
      // Nullable Long: null binds SQL NULL, otherwise the unboxed value goes to position 3.
      if (entity.getEndedAtEpochMs() == null) {
         statement.bindNull(3);
      } else {
         statement.bindLong(3, entity.getEndedAtEpochMs());
      }

      // Enum fields are bound as converter strings with no null branch, unlike the nullable text
      // columns below.
      statement.bindString(4, this.dao.__converters.fromCameraFacing(entity.getCameraFacing()));
      // true binds 1 and false binds 0, matching the nonzero test used when reading.
      statement.bindLong(5, (long)(entity.getAudioEnabled() ? 1 : 0));
      // int fields widen to long because bindLong is the only integer binder.
      statement.bindLong(6, (long)entity.getResolutionWidth());
      statement.bindLong(7, (long)entity.getResolutionHeight());
      statement.bindLong(8, (long)entity.getFps());
      // RecordingMode is bound in the storageProfile column through fromStorageProfile.
      statement.bindString(9, this.dao.__converters.fromStorageProfile(entity.getStorageProfile()));
      // This state text is what getSessionsNeedingRecovery compares against its four literals.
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

      // durationMs is always bound as a number, with no NULL case.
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

      // recoveryRequired is stored as 1 or 0.
      statement.bindLong(16, (long)(entity.getRecoveryRequired() ? 1 : 0));
      if (entity.getErrorDiagnostic() == null) {
         statement.bindNull(17);
      } else {
         statement.bindString(17, entity.getErrorDiagnostic());
      }

      // isAudioOnly uses the is-prefixed getter but the same 1 or 0 encoding.
      statement.bindLong(18, (long)(entity.isAudioOnly() ? 1 : 0));
      if (entity.getLinkedSessionId() == null) {
         statement.bindNull(19);
      } else {
         statement.bindString(19, entity.getLinkedSessionId());
      }

   }
  }

  // Binds a SegmentEntity into the 8-placeholder INSERT OR REPLACE. It needs no DAO reference
  // because no segment column goes through a converter.
  static final class SegmentInsertionAdapter extends EntityInsertionAdapter {
   public SegmentInsertionAdapter(RoomDatabase database) {
      super(database);
   }

   /**
    * Untyped entry point; anything other than a SegmentEntity throws ClassCastException.
    */
   @Override
   protected void bind(SupportSQLiteStatement statement, Object entity) {
      bind(statement, (SegmentEntity) entity);
   }

   public String createQuery() {
      // Column order fixes positions 1 to 8 in bind below.
      return "INSERT OR REPLACE INTO `segments` (`segmentId`,`sessionId`,`segmentIndex`,`startedAtEpochMs`,`endedAtEpochMs`,`mediaStoreUri`,`sizeBytes`,`finalized`) VALUES (?,?,?,?,?,?,?,?)";
   }

   /**
    * Positions must match createQuery: 1 segmentId, 2 sessionId, 3 segmentIndex, through 8
    * finalized.
    */
   public void bind(SupportSQLiteStatement statement, SegmentEntity entity) {
      statement.bindString(1, entity.getSegmentId());
      statement.bindString(2, entity.getSessionId());
      statement.bindLong(3, (long)entity.getSegmentIndex());
      statement.bindLong(4, entity.getStartedAtEpochMs());
      // Nullable end time binds NULL while a segment has no end recorded.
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

      // A null size binds NULL rather than 0, which getSegments reads back as null.
      if (entity.getSizeBytes() == null) {
         statement.bindNull(7);
      } else {
         statement.bindLong(7, entity.getSizeBytes());
      }

      // finalized is stored as 1 or 0.
      statement.bindLong(8, (long)(entity.getFinalized() ? 1 : 0));
   }
  }

  // Binds a SessionEntity into an UPDATE that overwrites all 19 columns of the row whose sessionId
  // equals the entity's own.
  static final class SessionUpdateAdapter extends EntityDeletionOrUpdateAdapter {
   final SessionDao_Impl dao;

   public SessionUpdateAdapter(RoomDatabase database, SessionDao_Impl dao) {
      super(database);
      this.dao = dao;
   }

   /**
    * Untyped entry point; casts to SessionEntity like the insertion adapter.
    */
   @Override
   protected void bind(SupportSQLiteStatement statement, Object entity) {
      bind(statement, (SessionEntity) entity);
   }

   /**
    * OR ABORT makes a constraint violation fail this statement with an error instead of replacing
    * rows. There are 20 placeholders: 19 SET values, then the WHERE key.
    */
   public String createQuery() {
      return "UPDATE OR ABORT `sessions` SET `sessionId` = ?,`startedAtEpochMs` = ?,`endedAtEpochMs` = ?,`cameraFacing` = ?,`audioEnabled` = ?,`resolutionWidth` = ?,`resolutionHeight` = ?,`fps` = ?,`storageProfile` = ?,`state` = ?,`mediaStoreUri` = ?,`displayFileName` = ?,`durationMs` = ?,`fileSizeBytes` = ?,`sha256Hash` = ?,`recoveryRequired` = ?,`errorDiagnostic` = ?,`isAudioOnly` = ?,`linkedSessionId` = ? WHERE `sessionId` = ?";
   }

   public void bind(SupportSQLiteStatement statement, SessionEntity entity) {
      // Position 1 writes the same sessionId that position 20 matches, so the key never changes
      // through this update.
      statement.bindString(1, entity.getSessionId());
      statement.bindLong(2, entity.getStartedAtEpochMs());
      if (entity.getEndedAtEpochMs() == null) {
         statement.bindNull(3);
      } else {
         statement.bindLong(3, entity.getEndedAtEpochMs());
      }

      // Converter and boolean encodings match SessionInsertionAdapter, so an update stores exactly
      // what an insert would.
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

      // WHERE key at position 20; an entity whose sessionId matches no row changes nothing, and no
      // error is raised.
      statement.bindString(20, entity.getSessionId());
   }
  }
}
