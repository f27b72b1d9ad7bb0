/*
 * Hashes a string with the algorithm named by ALGORITHM and returns the digest as lowercase hex
 * text, two characters per byte. It returns null for null text or when MessageDigest has no such
 * algorithm, and an empty string for an empty digest.
 */
package app.ota.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import selbevia.obfuscator.StringDecoder;

public abstract class HexDigest {
    public static final String ALGORITHM = StringDecoder.decode(new byte[]{}, "");
    public static final char[] HEX_DIGITS;

    static {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    }

    public static String digest(String text) {
        byte[] bytes;
        String algorithm = ALGORITHM;
        MessageDigest messageDigest = null;
        if (text != null && (bytes = text.getBytes(Charset.forName(StringDecoder.decode(new byte[]{}, "")))) != null) {
            try {
                messageDigest = MessageDigest.getInstance(algorithm);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            if (messageDigest != null) {
                byte[] digest = messageDigest.digest(bytes);
                if (digest != null) {
                    if (digest.length == 0) {
                        return "";
                    }
                    // Lowercase hex encoding of the digest
                    char[] hexChars = new char[digest.length * 2];
                    for (int i = 0; i < digest.length; i++) {
                        // Masking with 255 keeps the index non-negative: byte -81 becomes 175,
                        // whose high nibble 10 gives 'a' and low nibble 15 gives 'f'.
                        int value = digest[i] & 255;
                        int index = i * 2;
                        char[] digits = HEX_DIGITS;
                        hexChars[index] = digits[value >>> 4];
                        hexChars[index + 1] = digits[value & 15];
                    }
                    return new String(hexChars);
                }
            }
        }
        return null;
    }
}
