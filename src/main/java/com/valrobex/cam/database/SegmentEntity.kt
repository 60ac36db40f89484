/*
 * Room entity for the "segments" table: one row per segment, keyed by segmentId and linked to a
 * session through sessionId.
 */
package com.valrobex.cam.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "segments")
data class SegmentEntity(
    @PrimaryKey
    val segmentId: String,
    val sessionId: String,
    val segmentIndex: Int,
    val startedAtEpochMs: Long,
    val endedAtEpochMs: Long?,
    val mediaStoreUri: String?,
    val sizeBytes: Long?,
    val finalized: Boolean,
)
