/*
 * Converts between bytes and a 64-character text form. encode packs each 3 input bytes into 4
 * characters from ALPHABET. decodeTo reverses this, turning each 4-character group back into up to
 * 3 bytes, with decodeChar mapping each character to its 6-bit index. decodeToBytes wraps decodeTo
 * with an in-memory stream. The encoder reads the ALPHABET table, while the decoder uses the fixed
 * ranges in decodeChar, so round trips hold only when ALPHABET lists characters in that same
 * order.
 */
package app.location.gps;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import selbevia.obfuscator.StringDecoder;

/**
 * Base64编解码
 */
public abstract class Base64Codec {
    /**
     * 编码字符表
     */
    public static final char[] ALPHABET = StringDecoder.decode(new byte[]{}, "").toCharArray();

    /**
     * 根据字符查找下标
     *
     * @param c 字符
     * @return 返回对应的下标
     */
    public static int decodeChar(char c) {
        // A-Z
        // 0 - 25
        if (c >= 'A' && c <= 'Z')
            return c - 'A';

        // a - z
        // 26 - 51
        if (c >= 'a' && c <= 'z')
            return c - 'a' + 26;

        // 0 - 9
        // 52 - 61
        if (c >= '0' && c <= '9')
            return c - '0' + 52;

        // +号下标为62
        // /号下标为63
        // =号按0处理
        switch (c) {
            // Any character other than A-Z, a-z, 0-9, '+', '/' and '=' throws; '=' yields 0, so a
            // padded group still forms a full 24-bit value.
            case '+':
                return 62;
            case '/':
                return 63;
            case '=':
                return 0;
            default:
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, "") + c);
        }
    }

    /**
     * 解码方法，将Base64编码后的字符串解码并写入输出流
     *
     * @param s  解码前的字符串
     * @param os 输出流
     * @throws IOException 流异常
     */
    public static void decodeTo(String s, OutputStream os)
            throws IOException {
        // 每4个字符为一组
        for (int i = 0, len = s.length(); ; i += 4) {
            // 跳过空白字符
            while (i < len && s.charAt(i) <= ' ')
                i++;

            // ==len说明遍历完整个编码字符串了
            if (i == len)
                break;

            // Packs four 6-bit indices into one 24-bit value; for example "TWFu" gives indices 19,
            // 22, 5 and 46, so tri is 0x4D616E.
            int tri = (decodeChar(s.charAt(i)) << 18)
                    + (decodeChar(s.charAt(i + 1)) << 12)
                    + (decodeChar(s.charAt(i + 2)) << 6)
                    + decodeChar(s.charAt(i + 3));

            // Writes the top byte first; for 0x4D616E the three writes produce 0x4D, 0x61 and
            // 0x6E.
            os.write((tri >> 16) & 255);
            // A '=' in the third position means the group carried one byte, so decoding ends after
            // it.
            if (s.charAt(i + 2) == '=')
                break;
            os.write((tri >> 8) & 255);
            // A '=' in the fourth position means the group carried two bytes; nothing after a
            // padded group is read.
            if (s.charAt(i + 3) == '=')
                break;
            os.write(tri & 255);
        }
    }

    /**
     * 将字符串解码为对应的字节数组
     *
     * @param encodedString 编码过的字符串
     * @return 字节数组
     */
    public static byte[] decodeToBytes(String encodedString) {
        // An IOException from decodeTo is rethrown as an unchecked RuntimeException with no
        // message or cause.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            Base64Codec.decodeTo(encodedString, bos);
        } catch (IOException e) {
            throw new RuntimeException();
        }
        byte[] output = bos.toByteArray();
        try {
            // A close failure is only printed to stderr; the bytes already copied out are still
            // returned.
            bos.close();
        } catch (IOException e) {
            System.err.println(StringDecoder.decode(new byte[]{}, "") + e.toString());
        }
        return output;
    }

    /**
     * Base64编码
     *
     * @param input 待编码的字节数组
     * @return 编码后的字符串
     */
    public static String encode(byte[] input) {
        int iLen = input.length;
        // Initial capacity of 1.5 characters per byte; the buffer grows if the 4/3 ratio plus
        // spaces needs more.
        StringBuffer out = new StringBuffer(input.length * 3 / 2);
        int ip = 0;
        // The loop runs while at least three bytes remain; with 7 input bytes iEnd is 4, so groups
        // start at 0 and 3 and ip ends at 6, leaving one byte for the tail.
        int iEnd = iLen - 3;
        int sp = 0;
        // 每3个字节编码为4个字符
        while (ip <= iEnd) {
            int i0 = input[ip++] & 0xff;
            int i1 = input[ip++] & 0xff;
            int i2 = input[ip++] & 0xff;

            int o0 = i0 >>> 2;
            int o1 = ((i0 & 3) << 4) | (i1 >>> 4);
            int o2 = ((i1 & 0xf) << 2) | (i2 >>> 6);
            int o3 = i2 & 0x3F;
            out.append(ALPHABET[o0]);
            out.append(ALPHABET[o1]);
            out.append(ALPHABET[o2]);
            out.append(ALPHABET[o3]);

            // 每15组后追加一个空格
            if (sp++ >= 14) {
                // A space lands after every 60 characters; decodeTo tolerates it because it skips
                // whitespace before each group.
                out.append(" ");
                sp = 0;
            }
        }
        // Two leftover bytes become three characters, the third holding the low 4 bits of i1
        // shifted left by 2, followed by a fixed suffix.
        if (ip == iLen - 2) {
            int i0 = input[ip++] & 0xff;
            int i1 = input[ip++] & 0xff;
            int o0 = i0 >>> 2;
            int o1 = ((i0 & 3) << 4) | (i1 >>> 4);
            int o2 = (i1 & 0xF) << 2;
            out.append(ALPHABET[o0]);
            out.append(ALPHABET[o1]);
            out.append(ALPHABET[o2]);
            out.append(StringDecoder.decode(new byte[]{}, ""));

        } else if (ip == iLen - 1) {
            // One leftover byte becomes two characters: its top 6 bits, then its low 2 bits moved
            // to the top of the second index.
            int i0 = input[ip++] & 0xff;
            int o0 = i0 >>> 2;
            int o1 = (i0 & 3) << 4;
            out.append(ALPHABET[o0]);
            out.append(ALPHABET[o1]);
            out.append(StringDecoder.decode(new byte[]{}, ""));
        }
        // Empty input skips the loop and both tail branches, so the result is an empty string.
        return out.toString();
    }
}
