package com.dravavio.comm.util;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/** Tells whether two streams hold the same bytes: their lengths, then their SHA-1 digests. Both streams are closed. */
public final class SHAUtil {

    private SHAUtil() {
    }

    public static boolean isSameFile(InputStream first, long firstLength, InputStream second, long secondLength)
            throws IOException {
        try {
            return firstLength == secondLength && Arrays.equals(sha1(first), sha1(second));
        } finally {
            first.close();
            second.close();
        }
    }

    private static byte[] sha1(InputStream in) throws IOException {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            byte[] buffer = new byte[8192];
            for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                digest.update(buffer, 0, n);
            }
            return digest.digest();
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }
}
