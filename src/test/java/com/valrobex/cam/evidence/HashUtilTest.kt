/*
 * Tests HashUtil.sha256 against MessageDigest's lowercase hex SHA-256, using a stream that records
 * close() and can fail partway through. The hash matches for empty and 200,000-byte input, a read
 * failure comes back out as the same IOException, and the stream ends up closed in each case.
 */
package com.valrobex.cam.evidence

import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class HashUtilTest {
    /**
     * failAfter -1 never fails. Otherwise a bulk read throws once served has reached failAfter.
     * For example, with failAfter 1, the first read passes with served 0, and the next read
     * throws.
     */
    private class TrackedStream(data: ByteArray, private val failAfter: Int = -1) : InputStream() {
        private val source = ByteArrayInputStream(data)
        private var served = 0
        var closed = false

        /**
         * The single-byte read is neither counted nor made to fail; only the bulk path can throw.
         */
        override fun read(): Int = source.read()

        override fun read(b: ByteArray, off: Int, len: Int): Int {
            if (failAfter in 0..served) throw IOException("disk gone")
            return source.read(b, off, len).also { if (it > 0) served += it }
        }

        override fun close() { closed = true }
    }

    private fun expected(data: ByteArray) =
        MessageDigest.getInstance("SHA-256").digest(data).joinToString("") { "%02x".format(it) }

    @Test
    fun hashesEmptyAndMultiBufferStreamsAndCloses() {
        val empty = TrackedStream(ByteArray(0))
        assertEquals(expected(ByteArray(0)), HashUtil.sha256(empty))
        assertTrue(empty.closed)

        val data = ByteArray(200_000) { (it * 31 + 7).toByte() }
        val long = TrackedStream(data)
        assertEquals(expected(data), HashUtil.sha256(long))
        assertTrue(long.closed)
    }

    @Test
    fun failingReadIsRethrownAndStreamClosed() {
        val broken = TrackedStream(ByteArray(200_000), failAfter = 1)
        try {
            HashUtil.sha256(broken)
            fail("read failure swallowed")
        } catch (e: IOException) {
            // assertSame against the literal requires the thrown message string itself, not a
            // different string.
            assertSame("disk gone", e.message)
        }
        assertTrue(broken.closed)
    }
}
