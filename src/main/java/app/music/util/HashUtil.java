/*
 * Hashes a byte array with the MessageDigest algorithm named in ALGORITHM and renders the digest
 * as lowercase hexadecimal, two characters per byte. A fresh MessageDigest is obtained on each
 * call, so no digest state is shared between callers.
 */
package app.music.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import selbevia.obfuscator.StringDecoder;

public abstract class HashUtil {
    /**
     * Indexed by a 4-bit value from 0 to 15 to give its lowercase hex digit.
     */
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static final String ALGORITHM = StringDecoder.decode(new byte[]{}, "");

    static {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
    }

    /**
     * Digests the data and returns the result as lowercase hex, or null when
     * the data is null or the algorithm is unavailable.
     */
    public static String digestHex(byte[] data) {
        if (data == null) {
            return null;
        }

        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance(ALGORITHM);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        if (messageDigest != null) {
            byte[] byteDigest = messageDigest.digest(data);

            if (byteDigest != null) {

                if (byteDigest.length == 0) {
                    return "";
                }
                // Each byte yields two characters, so a 16-byte digest gives a 32-character
                // string.
                int charLength = byteDigest.length * 2;
                char[] charDigest = new char[charLength];
                int index = 0;
                for (int i = 0; i < byteDigest.length; i++) {
                    byte b = byteDigest[i];
                    // The unsigned shift and the mask keep only the high nibble, so a negative
                    // byte such as 0xA3 (-93) gives 'a' and then '3' instead of a sign-extended
                    // index.
                    charDigest[index++] = HEX_DIGITS[b >>> 4 & 0xf];
                    charDigest[index++] = HEX_DIGITS[b & 0xf];
                }
                return new String(charDigest);
            }
        }
        return null;
    }
}
