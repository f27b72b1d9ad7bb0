/*
 * Translates strings byte by byte through a substitution table built from two equal-length strings
 * held in static fields. The static initializer fills those fields once. decode then rebuilds the
 * table on every call, replaces each input byte that appears as a key with its mapped byte, and
 * copies every other byte unchanged. Both the table and the conversion use the platform default
 * charset.
 */
package app.location.gps;

import java.util.HashMap;
import java.util.Map;

import app.config.values.StringConstants;

import selbevia.obfuscator.StringDecoder;

/***
 * 使用的密文字典，所有相同的字节都遵照这个结果映射。
 */
public abstract class ByteMapDecoder{
    public static String sourceChars;
    public static String targetChars;

    static {
        // 读取该字段以先完成 StringConstants 的初始化
        int mode = StringConstants.MODE;
        sourceChars = sourceChars = StringDecoder.decode(new byte[]{}, "");
        targetChars = targetChars = StringDecoder.decode(new byte[]{}, "");
    }

    /**
     * 创建字节映射表
     *
     * @param sourceChars 源字符
     * @param targetChars 对应的目标字符
     */
    public static Map<Object, Object> buildByteMap(String sourceChars, String targetChars) throws Exception {
        HashMap<Object, Object> byteMap = new HashMap<Object, Object>();
        try {
            byte[] value = sourceChars.getBytes();
            byte[] value2 = targetChars.getBytes();
            int count = value.length;
            // Lengths are compared in bytes of the default charset, not in characters, so a
            // multi-byte character counts once per byte.
            if (value.length != value2.length)
                throw new Exception(StringDecoder.decode(new byte[]{}, ""));
            for (int idx = 0; idx < count; ++idx)
                byteMap.put(value[idx], value2[idx]);
            // A repeated source byte overwrites its earlier entry and leaves the map smaller than
            // count, so duplicate keys are rejected while repeated target bytes are allowed; for
            // example, source "aab" gives 2 entries for a count of 3 and throws.
            if (byteMap.size() != count)
                throw new Exception(StringDecoder.decode(new byte[]{}, ""));
            return byteMap;
        } catch (Exception ex) {
            // Every failure, including the checks above or a null argument, is rethrown as a new
            // Exception without the original as its cause.
            throw new Exception(StringDecoder.decode(new byte[]{}, ""));
        }
    }


    public static String decode(String value){
        Map<Object, Object> byteMap = null;
        try {
            // If building fails, only the trace is printed and byteMap stays null, so a non-empty
            // input then throws at the lookup and ends in the catch below.
            byteMap = buildByteMap(sourceChars, targetChars);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String result;
        try {
            byte[] source = value.getBytes();
            byte[] target = new byte[source.length];
            for(int i = 0; i < source.length; i++) {
                // Keys are boxed Byte values, so lookup matches on the signed byte; for example,
                // with 'a' mapped to 'x', "cab" becomes "cxb".
                Byte op = (Byte)byteMap.get(source[i]);
                if (op != null) {
                    target[i] = op;
                }else{
                    target[i] = source[i];
                }
            }
            result = new String(target);
        } catch (Exception ex) {
            try {
                throw new Exception(StringDecoder.decode(new byte[]{}, ""));
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure, including a null input, yields an empty string.
                result = "";
            }
        }
        return result;
    }

}
