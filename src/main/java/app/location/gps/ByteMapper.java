/*
 * Defines two constant strings and a method that pairs their bytes by position into a lookup map;
 * it has no conversion method of its own.
 */
package app.location.gps;

import java.util.HashMap;
import java.util.Map;

import selbevia.obfuscator.StringDecoder;

public abstract class ByteMapper {

    public static final String sourceChars = StringDecoder.decode(new byte[]{}, "");

    public static final String targetChars = StringDecoder.decode(new byte[]{}, "");

    /**
     * Keys are the bytes of the first argument in the default charset. A length mismatch, or a
     * repeated key byte that leaves the map smaller than count, throws, and every failure surfaces
     * as a new Exception.
     */
    public static Map<Object, Object> buildByteMap(String sourceChars, String targetChars) throws Exception {
        HashMap<Object, Object> byteMap = new HashMap<Object, Object>();
        try {
            byte[] value = sourceChars.getBytes();
            byte[] value2 = targetChars.getBytes();
            int count = value.length;
            if (value.length != value2.length) {
                throw new Exception(StringDecoder.decode(new byte[]{}, ""));
            }
            for (int idx = 0; idx < count; ++idx) {
                byteMap.put(value[idx], value2[idx]);
            }
            if (byteMap.size() != count) {
                throw new Exception(StringDecoder.decode(new byte[]{}, ""));
            }
            return byteMap;
        } catch (Exception ex) {
            throw new Exception(StringDecoder.decode(new byte[]{}, ""));
        }
    }
}
