package payment.common.lang.strings;

import java.io.File;

import selbevia.obfuscator.StringDecoder;

/**
 * String joins and checks shared by the payment and map code.
 */
public final class StringHelper {

    private StringHelper() {
    }

    public static void appendDecoded(byte[] key, String text, StringBuilder sb, int value) {
        sb.append(StringDecoder.decode(key, text));
        sb.append(value);
    }

    public static String concat(StringBuilder sb, String first, String second) {
        return sb.append(first).append(second).toString();
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat5(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    /** The text with each character but the first {@code keepStart} and last {@code keepEnd} masked by '*'. */
    public static String maskMiddle(String text, int keepStart, int keepEnd) {
        if (text == null || text.length() <= keepStart + keepEnd) {
            return text;
        }
        StringBuilder sb = new StringBuilder(text.substring(0, keepStart));
        for (int i = keepStart; i < text.length() - keepEnd; i++) {
            sb.append('*');
        }
        return sb.append(text.substring(text.length() - keepEnd)).toString();
    }

    public static boolean isFileExists(String path) {
        return path != null && new File(path).exists();
    }
}
