package com.valrobex.cam.evidence

import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID

/** Session ids and the evidence file names built from them. */
object FilenameGenerator {
    private val stamp = DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss").withZone(ZoneOffset.UTC)

    fun newSessionId(): String = UUID.randomUUID().toString()

    /** One name per segment: time stamp (UTC), camera, session and segment index. */
    fun videoFilename(sessionId: String, facing: CameraFacing, timestamp: Instant, index: Int = 0): String =
        "VID_${stamp.format(timestamp)}_${facing.name}_${sessionId.take(8)}_$index.mp4"

    fun audioFilename(sessionId: String, timestamp: Instant): String =
        "AUD_${stamp.format(timestamp)}_${sessionId.take(8)}.m4a"
}
