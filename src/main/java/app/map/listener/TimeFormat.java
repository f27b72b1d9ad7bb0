/*
 * Static helpers that turn seconds and meters into display strings: a future clock time, a
 * distance and a duration. A negative distance or duration gives an empty string.
 */
package app.map.listener;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.common.util.CommonUtils;
import selbevia.obfuscator.StringDecoder;

public abstract class TimeFormat {

    public static String formatFutureTime(int durationSeconds) {

        // The date is now plus the given seconds. SimpleDateFormat formats it in the device's
        // default time zone and locale.
        Date date = new Date(System.currentTimeMillis() + durationSeconds * 1000);
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, ""));
        return CommonUtils.appendDecodedAndBuild(new byte[]{}, "", new StringBuilder().append(StringDecoder.decode(new byte[]{}, "")).append(sdf.format(date)));
    }

    public static String formatDistance(int meters) {
        if (meters < 0) {
            return "";
        }
        // Exactly 1000 meters stays on the meters branch, while 1500 is formatted from 1.5.
        if (meters > 1000) {
            DecimalFormat format = new DecimalFormat(StringDecoder.decode(new byte[]{}, ""));
            return CommonUtils.appendDecodedAndBuild(new byte[]{}, "", new StringBuilder().append(format.format(meters / 1000d)));
        } else {
            return CommonUtils.appendDecodedAndBuild(new byte[]{}, "", CommonUtils.newBuilderWithInt(meters));
        }
    }

    public static String formatDuration(float seconds) {
        if (seconds < 0) {
            return "";
        }
        // The int casts truncate fractions: 59.9 shows as 59 and 90 shows as 1.
        if (seconds < 60) {
            return CommonUtils.appendDecodedAndBuild(new byte[]{}, "", CommonUtils.newBuilderWithInt((int) seconds));
        } else if (seconds < 60 * 60) {

            StringBuilder sb = CommonUtils.newBuilderWithInt((int) (seconds / 60));
            return CommonUtils.appendDecodedAndBuild(new byte[]{}, "", sb);
        } else {

            // Hours carry no leftover minutes here, so 5400 shows as 1.
            StringBuilder sb = CommonUtils.newBuilderWithInt((int) (seconds / 3600));
            return CommonUtils.appendDecodedAndBuild(new byte[]{}, "", sb);
        }
    }
}
