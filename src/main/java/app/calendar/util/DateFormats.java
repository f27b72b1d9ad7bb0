/*
 * Turns a reminder time string into three display forms: a date made of year, month and day, a
 * time made of hour and minute, and a weekday label. Each method parses the input with a
 * SimpleDateFormat whose pattern comes from StringDecoder.decode. It then loads the result into a
 * Calendar in the default time zone and reads fields by their numeric Calendar ids. A parse
 * failure surfaces unchecked through rethrow$.
 */
package app.calendar.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import runtime.jvm.internal.StringUtils2;

import selbevia.obfuscator.StringDecoder;

public abstract class DateFormats {
    public static final String formatDate(String str) {
        try {
            String month;
            String day;
            StringDecoder.decode(new byte[]{}, "");
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, ""));
            Date date = simpleDateFormat.parse(str);
            Calendar instance = Calendar.getInstance();
            instance.setTime(date);
            // Field 2 is Calendar.MONTH, which counts from 0, hence the +1; months 1 to 9 go
            // through StringUtils2.padZero, and months 10 to 12 are printed as they are.
            if (instance.get(2) + 1 < 10) {
                month = StringUtils2.padZero(StringDecoder.decode(new byte[]{}, ""), Integer.valueOf(instance.get(2) + 1));
            } else {
                month = String.valueOf(instance.get(2) + 1);
            }
            // Field 5 is DAY_OF_MONTH; days below 10 are padded in the same way as months.
            if (instance.get(5) < 10) {
                day = StringUtils2.padZero(StringDecoder.decode(new byte[]{}, ""), Integer.valueOf(instance.get(5)));
            } else {
                day = String.valueOf(instance.get(5));
            }
            // Field 1 is YEAR; adding "" makes the sum string concatenation, not arithmetic. Year,
            // month and day are joined with no separator, so month 11 and day 25 give the year
            // digits followed by 1125.
            return ((instance.get(1) + "") + month) + day;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static final String formatTime(String time) {
        try {
            String hour;
            String minute;
            StringDecoder.decode(new byte[]{}, "");
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, ""));
            Date date = simpleDateFormat.parse(time);
            Calendar instance = Calendar.getInstance();
            instance.setTime(date);
            // Field 11 is HOUR_OF_DAY, from 0 to 23; hours below 10 are padded, and the rest are
            // printed as they are.
            if (instance.get(11) < 10) {
                hour = StringUtils2.padZero(StringDecoder.decode(new byte[]{}, ""), Integer.valueOf(instance.get(11)));
            } else {
                hour = String.valueOf(instance.get(11));
            }
            // Field 12 is MINUTE; minutes below 10 are padded in the same way.
            if (instance.get(12) < 10) {
                minute = StringUtils2.padZero(StringDecoder.decode(new byte[]{}, ""), Integer.valueOf(instance.get(12)));
            } else {
                minute = String.valueOf(instance.get(12));
            }
            // Hour and minute are joined with no separator; for example 14 and 30 give "1430".
            return hour + minute;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static final String formatWeekday(String time) {
        try {
            String output;
            StringDecoder.decode(new byte[]{}, "");
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, ""));
            Date date = simpleDateFormat.parse(time);
            Calendar instance = Calendar.getInstance();
            instance.setTime(date);
            // Field 7 is DAY_OF_WEEK, from 1 (Sunday) to 7 (Saturday), and each value maps to its
            // own string from StringDecoder.decode; the null default is reached only for values
            // outside 1 to 7.
            switch (instance.get(7)) {
                case 1:
                    output = StringDecoder.decode(new byte[]{}, "");
                    break;
                case 2:
                    output = StringDecoder.decode(new byte[]{}, "");
                    break;
                case 3:
                    output = StringDecoder.decode(new byte[]{}, "");
                    break;
                case 4:
                    output = StringDecoder.decode(new byte[]{}, "");
                    break;
                case 5:
                    output = StringDecoder.decode(new byte[]{}, "");
                    break;
                case 6:
                    output = StringDecoder.decode(new byte[]{}, "");
                    break;
                case 7:
                    output = StringDecoder.decode(new byte[]{}, "");
                    break;
                default:
                    output = null;
                    break;
            }
            return output;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure leaves this cast unchecked, so the caught throwable is rethrown as it is, even
        // when it is a checked exception.
        throw (T) thrown;
    }
}
