package com.dravavio.qiwu.params;

import com.dravavio.qiwu.util.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Times and refund parameters of the flight and train requests.
 */
public final class ParamUtil {

    private static final String[] TIME_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    private ParamUtil() {
    }

    /**
     * The milliseconds of a time given as milliseconds or as a date, with or without the time of
     * day. Throws IllegalArgumentException for text that is neither.
     */
    public static long parseTimeMillis(String time) {
        String text = time.trim();
        if (text.matches("\\d+")) {
            return Long.parseLong(text);
        }
        for (String pattern : TIME_PATTERNS) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(text).getTime();
            } catch (ParseException e) {
                // try the next, shorter pattern
            }
        }
        throw new IllegalArgumentException("not a time: " + time);
    }

    /** A time as parseTimeMillis reads it, written with the given pattern. */
    public static String formatTime(String time, String pattern) {
        return DateUtil.format(parseTimeMillis(time), pattern);
    }

    public static Map<String, String> refundParams(String orderId, String passengerId, String refundFlightId,
                                                   String content, String totalRefundFee, String refundFee,
                                                   String returnRefundFee) {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("passengerId", passengerId);
        params.put("refundFlightId", refundFlightId);
        params.put("content", content);
        params.put("totalRefundFee", totalRefundFee);
        params.put("refundFee", refundFee);
        params.put("returnRefundFee", returnRefundFee);
        return params;
    }
}
