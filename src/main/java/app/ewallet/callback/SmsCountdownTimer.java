/*
 * Countdown timer that drives the send-SMS button of the screen behind the given send callback.
 * Each tick shows the seconds left and keeps the button disabled. When the timer finishes, the
 * button is re-enabled with a fixed label.
 */
package app.ewallet.callback;

import android.os.CountDownTimer;
import android.widget.TextView;

import app.common.util.CommonUtils;
import selbevia.obfuscator.StringDecoder;

public class SmsCountdownTimer extends CountDownTimer {
    public final SmsSendCallback owner;


    public SmsCountdownTimer(SmsSendCallback owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        owner.activity.sendSmsView.setEnabled(true);
        owner.activity.sendSmsView.setText(StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        TextView view = owner.activity.sendSmsView;
        // Whole seconds left, truncated: for example, 4999 ms shows as 4.
        StringBuilder builder = new StringBuilder().append(millisUntilFinished / 1000);
        CommonUtils.appendDecodedToView(new byte[]{}, "", builder, view);
        // The button is disabled again on every tick, so it stays off for the whole countdown.
        owner.activity.sendSmsView.setEnabled(false);
    }
}
