/*
 * Character and encoding helpers: one maps a single hex digit to its value, the other
 * Base64-encodes bytes without line wrapping.
 */
package app.core.support;

import android.util.Base64;

import java.util.concurrent.ConcurrentHashMap;

public abstract class HexUtil {

    public static final int ZERO = 0;

    static {
        new ConcurrentHashMap<>();
    }


    /**
     * Digits map to 0–9 and letters a–f or A–F map to 10–15, so 'c' gives 12. Any other letter
     * throws IllegalArgumentException.
     */
    public static byte hexCharToByte(char intt) {
        byte result;
        if (intt <= '9') {
            result = (byte) (intt - '0');
        } else if (intt >= 'a' && intt <= 'f') {
            result = (byte) (intt - 'a' + 10);
        } else if (intt >= 'A' && intt <= 'F') {
            result = (byte) (intt - 'A' + 10);
        } else {
            throw new IllegalArgumentException("hex string format error [" + intt + "].");
        }

        return result;
    }

    public static String encodeBase64(byte[] data) {
        // Flag 2 is Base64.NO_WRAP, giving one line with no line breaks; null input gives an empty
        // string.
        return data == null ? "" : Base64.encodeToString(data, 2);
    }
}
