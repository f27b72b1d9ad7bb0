/*
 * Drives the resend countdown on the registration screen's check-code button: each tick writes the
 * remaining whole seconds into the button and keeps it disabled, and when the timer ends the
 * button is enabled again and its text reset.
 */
package app.ewallet.callback;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.mellavan.mssclient.ewallet.UserRegisterActivity;

import app.common.util.CommonUtils;
import selbevia.obfuscator.StringDecoder;

public class RegisterCountdownTimer extends CountDownTimer {

    public final UserRegisterActivity activity;

    public RegisterCountdownTimer(UserRegisterActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.textviewGetCheckCode.setEnabled(true);
        activity.textviewGetCheckCode.setText(StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    public void onTick(long l) {
        TextView view = activity.textviewGetCheckCode;
        // Integer division truncates, so 59999 ms left shows as 59.
        StringBuilder builder = new StringBuilder().append(l / 1000L);
        CommonUtils.appendAndSetText(new byte[]{}, "", builder, view);
        activity.textviewGetCheckCode.setEnabled(false);

    }
}
