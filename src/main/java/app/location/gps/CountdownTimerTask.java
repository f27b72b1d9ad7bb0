/*
 * CountDownTimer that shows the remaining time as minute and second text in a payment activity,
 * and finishes the pay flow when time runs out. The listener is cast to PayFlowFinisher in both
 * callbacks, so it must be that type. Its activity supplies the countdown and dialog-message
 * views. Each tick divides the remaining time by intervalMillis into whole seconds, then splits it
 * and writes the text into the views through CommonUtils helpers.
 */
package app.location.gps;

import android.os.CountDownTimer;
import android.widget.TextView;

import app.common.util.CommonUtils;
import app.addoil.callbacks.PayFlowFinisher;

import selbevia.obfuscator.StringDecoder;

/**
 * 功能：时间延时
 */
public class CountdownTimerTask extends CountDownTimer {
    public final TimerHolder.TimerListener listener;
    public final long intervalMillis;

    public CountdownTimerTask(TimerHolder parent, long startMillis, long listenerInterval, long countIntervalReal, TimerHolder.TimerListener listener) {
        // listenerInterval is the tick rate given to CountDownTimer. countIntervalReal is kept
        // separately as the divisor onTick uses to turn remaining milliseconds into seconds; it
        // must be nonzero.
        super(startMillis, listenerInterval);
        this.intervalMillis = countIntervalReal;
        this.listener = listener;
    }


    @Override
    public void onFinish() {
        // The pay flow is finished only when a listener was supplied.
        if (null != listener) {
            ((PayFlowFinisher) listener).finishPayFlow();
        }
    }


    @Override
    public void onTick(long reamainMills) {
        // Example with intervalMillis 1000: 125000 ms left gives 125, so minCnt is 2 and sec is 5.
        // Only when minCnt exceeds 60 are whole hours moved into min, leaving the remainder in
        // minCnt.
        long ellapsedMillSeconds = reamainMills / intervalMillis;
        int minCnt = (int) (ellapsedMillSeconds / 60);
        int sec = (int) (ellapsedMillSeconds % 60);
        int min = 0;
        if (minCnt > 60) {
            min = minCnt / 60;
            minCnt %= 60;
        }
        if (min > 24) {
            int hour = min / 24;
            int restMin = min % 24;
        }
        if (null != listener) {
            PayFlowFinisher finisher = (PayFlowFinisher) listener;

            // 小于10秒
            String timeStr;
            if (sec < 10) {
                timeStr = CommonUtils.newBuilderWithInt(minCnt).append(StringDecoder.decode(new byte[]{}, ""))
                        .append(sec).toString();
            } else {
                timeStr = CommonUtils.newBuilderWithInt(minCnt).append(StringDecoder.decode(new byte[]{}, ""))
                        .append(sec).toString();
            }
            StringBuilder timeMsg = CommonUtils.newBuilderWithInt(minCnt);
            CommonUtils.appendDecodedInt(new byte[]{}, "", timeMsg, sec);
            String timeMsgStr = CommonUtils.appendDecodedToString(new byte[]{}, "", timeMsg);

            // countdownView is written without a null check, while dialogMessage is checked first.
            // Both are read from the finisher's activity on every tick.
            TextView timeView = finisher.activity.countdownView;
            StringBuilder timeText = new StringBuilder();
            CommonUtils.setTextWithDecoded(new byte[]{}, "", timeText, timeStr, timeView);
            TextView hintView = finisher.activity.dialogMessage;
            if (hintView != null) {
                StringBuilder hintText = new StringBuilder();
                CommonUtils.setTextWithDecoded(new byte[]{}, "", hintText, timeStr, hintView);
                TextView hintViewAgain = finisher.activity.dialogMessage;
                StringBuilder hintMsg = new StringBuilder();
                CommonUtils.appendDecodedString(new byte[]{}, "", hintMsg, timeMsgStr);
                CommonUtils.setDecodedText(new byte[]{}, "", hintMsg, hintViewAgain);
            }
        }
    }
}
