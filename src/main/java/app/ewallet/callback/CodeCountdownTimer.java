/*
 * Countdown for the send-code button on the screen reached through a PasswordChangeCallback. Each
 * tick disables the button and shows the whole seconds left. Finishing re-enables the button and
 * sets its text from StringDecoder.
 */
package app.ewallet.callback;

import android.os.CountDownTimer;

import app.common.util.CommonUtils;
import selbevia.obfuscator.StringDecoder;

public class CodeCountdownTimer extends CountDownTimer {
    public final PasswordChangeCallback holder;

    public CodeCountdownTimer(PasswordChangeCallback holder, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.holder = holder;
    }

    @Override
    public void onFinish() {
        holder.activity.sendCodeButton.setEnabled(true);
        holder.activity.sendCodeButton.setText(StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 5,999 ms left shows 5; the seconds builder and the view
        // are handed to CommonUtils together with the StringDecoder arguments.
        CommonUtils.appendDecodedToView(new byte[]{}, "",
                (new StringBuilder()).append(millisUntilFinished / 1000L),
                holder.activity.sendCodeButton);
        holder.activity.sendCodeButton.setEnabled(false);
    }
}
