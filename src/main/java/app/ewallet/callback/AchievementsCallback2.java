/*
 * Joins the picked year, a StringDecoder-decoded piece and the picked month into one string, shows
 * it in the activity's tvMonth label and passes the same string to requestAchievements, so the
 * label and the request always match.
 */
package app.ewallet.callback;

import com.mellavan.mssclient.ewallet.MyAchievementsActivity;

import app.common.util.CommonUtils;
import picker.wheel.core.dialog.MonthPicker;
import selbevia.obfuscator.StringDecoder;

/** The month picked on the achievements page: shown, and its figures asked for. */
public class AchievementsCallback2 implements MonthPicker.OnYearMonthPickListener {

    public final MyAchievementsActivity activity;

    public AchievementsCallback2(MyAchievementsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDatePicked(String year, String month) {
        String dateTime = CommonUtils.newBuilder(year).append(StringDecoder.decode(new byte[]{}, "")).append(month).toString();
        activity.tvMonth.setText(dateTime);
        activity.requestAchievements(dateTime);
    }
}
