/*
 * Turns raw route figures into display text: a name, a duration, a distance and a cost. The
 * constructor does all the work, so every field is set once the object exists.
 */
package app.map.listener;

import android.text.TextUtils;

import java.text.DecimalFormat;

import app.common.util.CommonUtils;
import selbevia.obfuscator.StringDecoder;

public class RouteSummary {
    public String duration;
    public String distance;
    public String name;
    public String extra;


    public RouteSummary(String via, int time, int distance, int cost, int unused) {
        // 44 is the comma character, so the name keeps only the text before the first comma: "A,B"
        // gives "A".
        if (!TextUtils.isEmpty(via) && via.indexOf(44) >= 0) {
            this.name = via.substring(0, via.indexOf(44));
        } else if (TextUtils.isEmpty(via)) {
            this.name = StringDecoder.decode(new byte[]{}, "");
        } else {
            this.name = via;
        }

        // time is split at 60 and at 3600. Below 60 it is shown as is, and below 3600 it is shown
        // as whole minutes, so 150 gives 2.
        if (time < 60) {
            this.duration = CommonUtils.appendDecodedAndBuild(new byte[]{}, "", CommonUtils.newBuilderWithInt(time));
        } else if (time < 60 * 60) {
            this.duration = CommonUtils.appendDecodedAndBuild(new byte[]{}, "", new StringBuilder().append((int) (time / 60)));
        } else {
            // Example: 5400 gives hour 1 and minute 30. 7200 gives minute 0, so only the hour is
            // shown, and leftover seconds are dropped.
            int hour = time / (60 * 60);
            int minute = (time % (60 * 60)) / 60;
            if (minute == 0) {
                this.duration = CommonUtils.appendDecodedAndBuild(new byte[]{}, "", CommonUtils.newBuilderWithInt(hour));
            } else {
                StringBuilder sb = CommonUtils.newBuilderWithInt(hour);
                CommonUtils.appendDecodedInt(new byte[]{}, "", sb, minute);
                this.duration = CommonUtils.appendDecodedAndBuild(new byte[]{}, "", sb);
            }
        }

        DecimalFormat format = new DecimalFormat(StringDecoder.decode(new byte[]{}, ""));

        // Dividing by 1000.0 keeps the fraction, so 2500 is formatted from 2.5 rather than 2.
        this.distance = CommonUtils.appendDecodedAndBuild(new byte[]{}, "", new StringBuilder().append(StringDecoder.decode(new byte[]{}, "")).append(format.format(distance / 1000.0)));


        // The cost is kept as its plain decimal digits, so 12 becomes "12".
        this.extra = String.valueOf(cost);
    }
}
