/*
 * Formats dates with a pattern the caller gives, and normalizes date text by parsing it and
 * formatting it again with DEFAULT_FORMAT, which the static block sets.
 */
package app.shop.helper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import selbevia.obfuscator.StringDecoder;

public abstract class DateFormatUtil {
    public static final String DEFAULT_FORMAT;

    static {
        // Only the third decoded string is kept.
        StringDecoder.decrypt(new byte[]{}, "");
        StringDecoder.decrypt(new byte[]{}, "");
        DEFAULT_FORMAT = StringDecoder.decrypt(new byte[]{}, "");
        StringDecoder.decrypt(new byte[]{}, "");
        StringDecoder.decrypt(new byte[]{}, "");
        StringDecoder.decrypt(new byte[]{}, "");
        StringDecoder.decrypt(new byte[]{}, "");
        StringDecoder.decrypt(new byte[]{}, "");
        new SimpleDateFormat();
    }

    public static String formatFormat2(Date date, String pattern) {
        // A new formatter is made on each call, because SimpleDateFormat instances are not
        // thread-safe.
        final SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    /**
     * Round-trips text through DEFAULT_FORMAT, so any text the lenient default parser accepts
     * comes back in the pattern's own form.
     */
    public static String reformat(String text) {
        SimpleDateFormat format = new SimpleDateFormat(DEFAULT_FORMAT);
        Date date = null;

        try {
            date = format.parse(text);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return formatFormat2(date, DEFAULT_FORMAT);
    }
}
