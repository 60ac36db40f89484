/*
 * Data access contract for recording sessions and their segments. Suspend-style methods take a
 * Continuation and perform one-shot reads and writes. The two Flow methods return streams of
 * lists: one for all sessions, and one for the segments of a given id.
 */
package com.valrobex.cam.database;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface SessionDao {

    Object getSession(String id, Continuation<? super SessionEntity> continuation);

    Flow<List<SessionEntity>> observeSessions();

    Object upsertSession(SessionEntity value, Continuation<? super Unit> continuation);

    Object updateSession(SessionEntity value, Continuation<? super Unit> continuation);

    Object getSessionsNeedingRecovery(Continuation<? super List<SessionEntity>> continuation);

    Object upsertSegment(SegmentEntity value, Continuation<? super Unit> continuation);

    Flow<List<SegmentEntity>> observeSegments(String id);

    Object getSegments(String id, Continuation<? super List<SegmentEntity>> continuation);
}
