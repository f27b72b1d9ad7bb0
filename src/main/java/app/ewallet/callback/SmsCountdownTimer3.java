/*
 * Counts down on the send-code view of the activity that is reached through an SmsSendCallback2.
 * Each tick disables the view and shows the remaining whole seconds. On finish the view is enabled
 * again and shows a decoded label.
 */
package app.ewallet.callback;

import android.os.CountDownTimer;

import app.common.util.CommonUtils;
import selbevia.obfuscator.StringDecoder;

public class SmsCountdownTimer3 extends android.os.CountDownTimer {
    public final SmsSendCallback2 owner;

    public SmsCountdownTimer3(SmsSendCallback2 owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        owner.activity.sendCodeView.setEnabled(true);
        owner.activity.sendCodeView.setText(StringDecoder.decode(new byte[] {}, ""));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 4,999 ms left is shown as 4.
        CommonUtils.appendAndSetText(new byte[] {}, "", new StringBuilder().append(millisUntilFinished / 1000L), owner.activity.sendCodeView);
        owner.activity.sendCodeView.setEnabled(false);
    }
}
