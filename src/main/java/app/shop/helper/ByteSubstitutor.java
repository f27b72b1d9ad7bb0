/*
 * Substitutes bytes in a string through a one-to-one table built from two equal-length key
 * strings. encode maps each byte of forwardKey to the byte at the same position in reverseKey, and
 * decode builds the table the other way round. Bytes not in the table pass through unchanged.
 * Neither method throws: failures are printed and an empty string is returned.
 */
package app.shop.helper;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import app.config.values.StringConstants;

import selbevia.obfuscator.StringDecoder;

/**
 * Swaps bytes between two key strings of equal length, position by position.
 */
public abstract class ByteSubstitutor {
    static {
        // Loads StringConstants before the keys are decoded.
        int flag = StringConstants.initFlag;
    }

    public static String forwardKey = forwardKey = StringDecoder.decrypt(new byte[]{}, "");
    public static String reverseKey = reverseKey = StringDecoder.decrypt(new byte[]{}, "");
    
    /**
     * Pairs each byte of from with the byte at the same position in to, both taken in the platform
     * default charset. Example: from "ab", to "xy" gives {97→120, 98→121}. The keys are boxed Byte
     * values, which is what lets a later lookup with a boxed byte match. Only from must have
     * distinct bytes, so the table can be many-to-one.
     */
    public static Map<Object, Object> buildMap(String from, String to) throws Exception {

        HashMap<Object, Object> map = new HashMap<>();

        try {
            byte[] fromBytes = from.getBytes();
            byte[] toBytes = to.getBytes();

            int length = fromBytes.length;
            if (fromBytes.length != toBytes.length) {
                throw new Exception(StringDecoder.decrypt(new byte[]{}, ""));
            }

            for(int i = 0; i < length; ++i) {
                map.put(fromBytes[i], toBytes[i]);
            }

            // A repeated byte in the first key leaves the map smaller than the key.
            if (map.size() != length) {
                throw new Exception(StringDecoder.decrypt(new byte[]{}, ""));
            } else {
                return map;
            }
        } catch (Exception e) {
            // Every failure inside is replaced by this one exception, including the two above and
            // a null key, so callers can't tell the causes apart.
            throw new Exception(StringDecoder.decrypt(new byte[]{}, ""));
        }
    }

    public static String stripPattern(String text) {
        return Pattern.compile(StringDecoder.decrypt(new byte[]{}, "")).matcher(text).replaceAll("");
    }

    public static String encode(String text) {
        Map<Object, Object> map = null;

        try {
            map = buildMap(forwardKey, reverseKey);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String result = "";

        try {
            byte[] input = text.getBytes();
            byte[] output = new byte[input.length];

            for(int i = 0; i < input.length; ++i) {
                // If the table could not be built, map is null here. The lookup then throws and is
                // caught below, which leaves result empty.
                Byte mapped = (Byte)map.get(input[i]);
                if (mapped != null) {
                    output[i] = mapped;
                } else {
                    output[i] = input[i];
                }
            }

            result = new String(output);
        } catch (Exception e) {
            try {
                throw new Exception(StringDecoder.decrypt(new byte[]{}, ""));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        return result;
    }

    public static String decode(String text) {
        Map<Object, Object> map = null;

        try {
            // This swaps the keys relative to encode, so it needs reverseKey's bytes to be
            // distinct too; otherwise buildMap fails and the result is empty.
            map = buildMap(reverseKey, forwardKey);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String result = "";

        try {
            byte[] input = text.getBytes();
            byte[] output = new byte[input.length];

            for(int i = 0; i < input.length; ++i) {
                Byte mapped = (Byte)map.get(input[i]);
                if (mapped != null) {
                    output[i] = mapped;
                } else {
                    output[i] = input[i];
                }
            }

            result = new String(output);
        } catch (Exception e) {
            try {
                throw new Exception(StringDecoder.decrypt(new byte[]{}, ""));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        return result;
    }
}
