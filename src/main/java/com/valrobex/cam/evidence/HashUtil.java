/*
 * Computes a lowercase hex SHA-256 digest of a stream by reading it in 64 KiB chunks, and closes
 * the stream both when reading finishes and when it fails.
 */
package com.valrobex.cam.evidence;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.collections.ArraysKt;
import kotlin.io.CloseableKt;

public final class HashUtil {

    private static final int BUFFER_SIZE = 64 * 1024;
    public static final HashUtil INSTANCE = new HashUtil();

    private HashUtil() {
    }

    private static final CharSequence byteToHex(byte b) {
        // A negative byte is formatted as its unsigned value, so -1 gives "ff" and 10 gives "0a",
        // which makes two characters per byte.
        return String.format("%02x", b);
    }

    public static String sha256(InputStream input) throws IOException, NoSuchAlgorithmException {
        Intrinsics.checkNotNullParameter(input, "input");
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] buffer = new byte[BUFFER_SIZE];
        try {
            while (true) {
                // read may fill less than the whole buffer, so only the first read bytes go into
                // the digest.
                int read = input.read(buffer);
                if (read == -1) {
                    break;
                }
                digest.update(buffer, 0, read);
            }
        } catch (Throwable e) {
            // Closes the stream while keeping the original failure as the thrown one
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(input, e);
            }
        }
        input.close();
        byte[] digestBytes = digest.digest();
        Intrinsics.checkNotNullExpressionValue(digestBytes, "digest(...)");
        // SHA-256 yields 32 bytes, so the string is 64 characters; the -1 limit means joinToString
        // never truncates.
        return ArraysKt.joinToString(digestBytes, "", "", "", -1, "...", b -> byteToHex(b));
    }
}
